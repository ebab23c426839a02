/*
 * Supplies native-ad request requirement objects through two parts. The first is four static
 * holders, each built by xk.b_2.Y0 from its own factory INSTANCE. The second is four methods that
 * return Asset.Data values built from fixed constructor arguments. AdFormatRequirementsMap reads
 * the small-image, medium-image and medium-video holders through getValue().
 */
package com.moloco.sdk.internal.publisher.nativead;

import com.moloco.sdk.publisher.NativeAdOrtbRequestRequirements;

public abstract class NativeAdRequirements {
    public static final zl.c_2 mainAssetRequirements = xk.b_2.Y0(MainAssetRequirementsFactory.INSTANCE);

    public static final zl.c_2 smallImageRequirements = xk.b_2.Y0(SmallImageRequirementsFactory.INSTANCE);

    public static final zl.c_2 mediumImageRequirements = xk.b_2.Y0(MediumImageRequirementsFactory.INSTANCE);

    public static final zl.c_2 mediumVideoRequirements = xk.b_2.Y0(MediumVideoRequirementsFactory.INSTANCE);

    /**
     * Each Data method constructs a new instance on every call, so callers never share one;
     * ctaTextData is the only one passing true as the second argument.
     */
    public static NativeAdOrtbRequestRequirements.Requirements.Asset.Data ctaTextData() {
        return new NativeAdOrtbRequestRequirements.Requirements.Asset.Data(8, true, 12, 100);
    }

    public static NativeAdOrtbRequestRequirements.Requirements.Asset.Data descriptionData() {
        return new NativeAdOrtbRequestRequirements.Requirements.Asset.Data(6, false, 2, 150);
    }

    public static NativeAdOrtbRequestRequirements.Requirements.Asset.Data ratingData() {
        return new NativeAdOrtbRequestRequirements.Requirements.Asset.Data(7, false, 3, 5);
    }

    public static NativeAdOrtbRequestRequirements.Requirements.Asset.Data sponsoredData() {
        return new NativeAdOrtbRequestRequirements.Requirements.Asset.Data(5, false, 1, 25);
    }
}
