package com.google.ik_sdk.cache;

import java.util.HashMap;
import java.util.HashSet;

public abstract class MapSetUtils {
    /**
     * Replaces any earlier value under str, then returns a new empty set; a negative capacity
     * throws.
     */
    public static HashSet putAndCreateSet(HashMap map, String str, p6.b_2 value, int capacity) {
        map.put(str, value);
        return new HashSet(capacity);
    }
}
