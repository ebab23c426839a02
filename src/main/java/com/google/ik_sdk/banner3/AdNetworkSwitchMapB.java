/*
 * At class load, sets case numbers 1 to 5 for five AdNetwork constants, including AD_IK, which
 * AdNetworkSwitchMapA does not map; AD_FAIR_BID is case 5 here but 4 there.
 */
package com.google.ik_sdk.banner3;

import com.dortalor.android.sdk.data.dto.AdNetwork;

public abstract class AdNetworkSwitchMapB {
    public static final int[] $EnumSwitchMapping$0;

    // Maps AdNetwork ordinals to switch case indices.
    static {
        int[] mapping = new int[AdNetwork.values().length];
        // A NoSuchFieldError skips only that entry; ordinals left unset read as 0, which matches
        // no case.
        try {
            mapping[AdNetwork.AD_MOB.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[AdNetwork.AD_MANAGER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[AdNetwork.AD_MAX.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[AdNetwork.AD_IK.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[AdNetwork.AD_FAIR_BID.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
