/*
 * Builds a table once, at class initialization, linking the small-image, medium-image and
 * medium-video native requirement objects to their AdFormatType values. Each requirement is read
 * through getValue() on a NativeAdRequirements holder, so initializing this class also reads those
 * three holders. The three pairs then go to am.k_2.T1, and the result is stored as
 * requirementsByFormat.
 */
package com.moloco.sdk.internal.publisher.nativead;

import com.moloco.sdk.publisher.AdFormatType;
import com.moloco.sdk.publisher.NativeAdOrtbRequestRequirements;

import java.util.Map;

import kotlin.Pair;

public abstract class AdFormatRequirementsMap {
    public static final Map requirementsByFormat;

    static {
        // Each Pair holds the Requirements first and the AdFormatType second; the array size of 3
        // matches the three slots filled below.
        Pair[] pairs = new Pair[3];
        NativeAdOrtbRequestRequirements.Requirements value = (NativeAdOrtbRequestRequirements.Requirements) NativeAdRequirements.smallImageRequirements.getValue();
        AdFormatType type = AdFormatType.NATIVE_SMALL_IMAGE;
        pairs[0] = new Pair<>(value, type);
        NativeAdOrtbRequestRequirements.Requirements value1 = (NativeAdOrtbRequestRequirements.Requirements) NativeAdRequirements.mediumImageRequirements.getValue();
        AdFormatType type1 = AdFormatType.NATIVE_MEDIUM_IMAGE;
        pairs[1] = new Pair<>(value1, type1);
        NativeAdOrtbRequestRequirements.Requirements value2 = (NativeAdOrtbRequestRequirements.Requirements) NativeAdRequirements.mediumVideoRequirements.getValue();
        AdFormatType type2 = AdFormatType.NATIVE_MEDIUM_VIDEO;
        pairs[2] = new Pair<>(value2, type2);
        requirementsByFormat = am.k_2.T1(pairs);
    }
}
