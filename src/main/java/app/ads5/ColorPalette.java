/*
 * Color constants stored as longs, each computed by e_2.d from three component values, for example
 * 255, 209 and 121 for accentColor.
 */
package app.ads5;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.e_2;

public abstract class ColorPalette {
    public static final long accentColor = e_2.d(255, 209, 121);
    public static final long surfaceColor = e_2.d(28, 28, 30);
    public static final long surfaceVariantColor = e_2.d(44, 44, 46);
    public static final long lightColor;
    public static final long lightestColor;

    static {
        e_2.d(79, 79, 79);
        // Set in the static block, which runs after the three field initializers above, following
        // textual order.
        lightColor = e_2.d(189, 189, 189);
        lightestColor = e_2.d(242, 242, 242);
    }
}
