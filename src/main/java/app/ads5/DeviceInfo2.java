/*
 * Static device identity, read once from android.os.Build at class load, with the platform fixed
 * to the literal android.
 */
package app.ads5;

import android.os.Build;

public abstract class DeviceInfo2 {
    public static final String manufacturer;
    public static final String model;
    public static final String platform;

    static {
        String str = Build.MANUFACTURER;
        manufacturer = str;
        platform = "android";
        str = Build.MODEL;
        model = str;
    }
}
