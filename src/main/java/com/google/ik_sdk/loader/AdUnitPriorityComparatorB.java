/*
 * Sorts IKAdUnitDto items by ad priority, highest first, because the arguments are swapped; for
 * example, 8 and 2 become compareValues(2, 8), which is negative, so 8 leads.
 */
package com.google.ik_sdk.loader;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;

import java.util.Comparator;

import storage.ComparatorHolder;

public final class AdUnitPriorityComparatorB implements Comparator {

    @Override
    public final int compare(Object first, Object second) {
        return ComparatorHolder.compareValues(((IKAdUnitDto) second).getAdPriority(), ((IKAdUnitDto) first).getAdPriority());
    }
}
