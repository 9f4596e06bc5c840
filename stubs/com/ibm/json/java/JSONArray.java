package com.ibm.json.java;

import java.util.ArrayList;

/**
 * Stand-in for the outside JSON library's array, which this repository does not hold.
 */
public class JSONArray extends ArrayList<Object> {
}
