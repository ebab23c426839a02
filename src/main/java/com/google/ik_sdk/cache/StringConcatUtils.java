/*
 * Joins a string, a Room TableInfo, a second string and another TableInfo into one string,
 * appending each TableInfo through its toString.
 */
package com.google.ik_sdk.cache;

public abstract class StringConcatUtils {
    public static String concat(String str, androidx.room.util.TableInfo first, String str2, androidx.room.util.TableInfo second) {
        return new StringBuilder(str).append(first).append(str2).append(second).toString();
    }
}
