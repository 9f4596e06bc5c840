package com.ibm.vis.engine.internal.nativeImpl;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;

/**
 * Stand-in for the visualization engine's JSON helpers, which this repository does not hold.
 */
public class BasicFactory {

    public static JSONObject createJSONObject() {
        return new JSONObject();
    }

    public static void put(Object obj, String key, Object value) {
        ((JSONObject) obj).put(key, value);
    }

    // Null when obj is no JSON object.
    public static Object getItem(Object obj, String key) {
        return obj instanceof JSONObject ? ((JSONObject) obj).get(key) : null;
    }

    public static Object getArrayItem(Object array, int index) {
        return ((JSONArray) array).get(index);
    }

    // 0 when array is no JSON array.
    public static int getJSONArraySize(Object array) {
        return array instanceof JSONArray ? ((JSONArray) array).size() : 0;
    }
}
