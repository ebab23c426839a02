/*
 * Records a Room column under its name in the given map, then returns a new empty HashSet with the
 * requested initial capacity.
 */
package com.google.ik_sdk.cache;

import java.util.HashMap;
import java.util.HashSet;

public abstract class MapSetUtils {
    public static HashSet putAndCreateSet(HashMap map, String str, androidx.room.util.TableInfo.Column value, int capacity) {
        map.put(str, value);
        return new HashSet(capacity);
    }
}
