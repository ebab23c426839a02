/*
 * Holds one VastView, fixed at construction because the field is final.
 */
package app.ads;

import com.explorestack.iab.vast.activity.VastView;

public final class VastHolder {
    public final VastView vastView;

    public VastHolder(VastView vastView) {
        this.vastView = vastView;
    }
}
