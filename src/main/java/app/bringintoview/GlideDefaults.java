/*
 * Holds one option set, built once at class load from CallToActionData.DEFAULT.
 */
package app.bringintoview;

import app.ui.CallToActionData;
import options.OptionSet;

public abstract class GlideDefaults {

    public static final OptionSet defaultOptions;

    static {
        defaultOptions = com.bumptech.glide.d_2.S0(CallToActionData.DEFAULT);
    }

}
