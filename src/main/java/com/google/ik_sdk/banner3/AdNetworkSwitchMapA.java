/*
 * At class load, sets case numbers 1 to 4 for four AdNetwork constants, indexed by ordinal in an
 * array sized to the whole enum.
 */
package com.google.ik_sdk.banner3;

import com.dortalor.android.sdk.data.dto.AdNetwork;

public abstract class AdNetworkSwitchMapA {
    public static final int[] $EnumSwitchMapping$0;

    // Maps AdNetwork ordinals to switch case indices.
    static {
        int[] mapping = new int[AdNetwork.values().length];
        // Each entry is guarded, so a constant missing at run time is skipped rather than failing
        // class loading; ordinals left unset stay 0.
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
            mapping[AdNetwork.AD_FAIR_BID.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
