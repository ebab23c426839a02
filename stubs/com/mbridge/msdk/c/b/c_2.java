// Stand-in for a Mintegral (MBridge) SDK internal: the string join that AppPaths calls.
package com.mbridge.msdk.c.b;

public final class c_2 {
    private c_2() {
    }

    /** The parts joined in order, e.g. q("/sdcard", "/", "Pictures") gives "/sdcard/Pictures". */
    public static String q(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }
}
