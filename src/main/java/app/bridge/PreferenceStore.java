/*
 * Wraps one SharedPreferences file with typed reads and chained writes. Each read falls back to a
 * default, and a read of a key stored under another type logs the ClassCastException and returns
 * that default. Per-key defaults come from the defaults map: its entry under prefsName is itself a
 * map from key to value. Writes go through edit().apply() and return this, so calls can be
 * chained.
 */
package app.bridge;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import java.util.Map;

import logging.LogFormatter;

public final class PreferenceStore {
    public final SharedPreferences preferences;
    public final Context context;
    public final Map defaults;
    public final String prefsName;

    /**
     * Reads the app's default preferences file and looks up defaults under the name "default".
     */
    public PreferenceStore(final Context context,final Map defaults) {
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
        this.context = context;
        this.defaults = defaults;
        this.prefsName = "default";
    }

    /**
     * One name picks both the private preferences file and the entry in the defaults map.
     */
    public PreferenceStore(final Context context, final String prefsName, final Map defaults) {
        this.preferences = context.getSharedPreferences(prefsName,Context.MODE_PRIVATE);
        this.context = context;
        this.defaults = defaults;
        this.prefsName = prefsName;
    }

    /**
     * Logs in the same format that the typed getters build inline.
     */
    public static void logTypeMismatch(final String key, final String type, final ClassCastException e) {
        Log.e("PowerPreference", LogFormatter.format("The value of {", key, "} key is not a ", type, "."), e);
    }

    /**
     * SharedPreferences.getString throws ClassCastException when the key holds a non-String value;
     * that case returns defaultValue instead of propagating. A missing key also yields
     * defaultValue.
     */
    public final String getStringWithDefault(final String key, final String defaultValue) {
        String target = null;
        try {
            target = preferences.getString(key, defaultValue);
        } catch (ClassCastException e) {
            Log.e("PowerPreference", LogFormatter.format("The value of {",key,"} key is not a ","String",".")
                    , e);
            return defaultValue;
        }

        return target;
    }

    /**
     * The default is the entry's value for key, turned into text with String.valueOf, or "" when
     * absent or null. Example: defaults {"default": {"name": 42}} gives the default "42". An entry
     * under prefsName that is not a Map throws ClassCastException on the cast.
     */
    public final String getString(final String key) {
        final Map m = this.defaults;
        final String prefsName = this.prefsName;
        Object o = null;
        final Map<?, ?> map = (Map<?, ?>) m.get(prefsName);
        if (map != null && map.containsKey(key)) {
            o = map.get(key);
        }
        String defaultValue;
        if (o != null) {
            defaultValue = String.valueOf(o);
        }else{
            defaultValue = "";
        }

        return this.getStringWithDefault(key, defaultValue);
    }

    public final PreferenceStore putString2(final String key, final String value) {
        this.preferences.edit().putString(key, value).apply();
        return this;
    }

    /**
     * Takes the value first and the key second, the reverse of putString2.
     */
    public final PreferenceStore putInt2(final int value, final String key) {
        preferences.edit().putInt(key, value).apply();
        return this;
    }

    public final int getInt(final String key, final int defaultValue) {
        int result;
        try {
            result = preferences.getInt(key, defaultValue);
        } catch (ClassCastException e) {
            Log.e("PowerPreference", LogFormatter.format("The value of {",key,"} key is not a ","Int",".")
                    , e);
            return defaultValue;
        }
        return result;
    }

    /**
     * A default of Integer 3 is used as is, and String "7" parses to 7. A String "seven" or a Long
     * 5L is logged and leaves the default at 0.
     */
    public final int getLoginTimes() {
        // Default value from the defaults map if present, else 0
        Map<?, ?> map = (Map<?, ?>) defaults.get(prefsName);
        Object value = (map != null && map.containsKey("USER_LOGIN_TIMES")) ? map.get("USER_LOGIN_TIMES") : null;

        int defaultValue = 0;
        if (value != null) {
            if (value instanceof Integer) {
                defaultValue = (Integer) value;
            } else if (value instanceof String) {
                try {
                    defaultValue = Integer.parseInt((String) value);
                } catch (NumberFormatException e) {
                    logMissingDefault(e);
                }
            } else {
                logMissingDefault(new InvalidValueException(value));
            }
        }return getInt("USER_LOGIN_TIMES", defaultValue);
    }

    /**
     * Shared by both failure paths in getLoginTimes; the key in the message is fixed.
     */
    public static void logMissingDefault(IllegalArgumentException e) {
        Log.e("PowerPreference", "you to must have a {Integer} default value! for the key => {USER_LOGIN_TIMES}"
                , e);
    }

    /**
     * Like the other getters, falls back to defaultValue on a missing key or a stored value of
     * another type.
     */
    public final boolean getBoolean(final String key, final boolean defaultValue) {
        boolean result;
        try {
            result = preferences.getBoolean(key, defaultValue);
        } catch (ClassCastException e) {
            Log.e("PowerPreference", LogFormatter.format("The value of {",key,"} key is not a ","Boolean",".")
                    , e);
            return defaultValue;
        }
        return result;
    }

    /**
     * apply() queues the disk write, so the call does not wait for it.
     */
    public final PreferenceStore putBoolean2(final String key, final boolean value) {
        preferences.edit().putBoolean(key, value).apply();
        return this;
    }
}
