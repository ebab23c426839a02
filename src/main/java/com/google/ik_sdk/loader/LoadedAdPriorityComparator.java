/*
 * Sorts IKSdkBaseLoadedAd items by ad priority, highest first, because the arguments are swapped;
 * for example, 3 and 7 become compareValues(7, 3), which is positive, so 7 leads.
 */
package com.google.ik_sdk.loader;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;

import java.util.Comparator;

import storage.ComparatorHolder;

public final class LoadedAdPriorityComparator implements Comparator {

    @Override
    public final int compare(Object first, Object second) {
        return ComparatorHolder.compareValues(((IKSdkBaseLoadedAd) second).getAdPriority(), ((IKSdkBaseLoadedAd) first).getAdPriority());
    }
}
