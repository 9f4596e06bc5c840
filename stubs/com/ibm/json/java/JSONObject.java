package com.ibm.json.java;

import java.util.HashMap;

/**
 * Stand-in for the outside JSON library's object, which this repository does not hold.
 */
public class JSONObject extends HashMap<String, Object> {
}
