/*
 * Orders Triple entries first by the wrapped TripleValueComparatorC, that is by each triple's
 * second value, and on a tie by the IKAdUnitDto held in the third slot.
 */
package com.google.ik_sdk.banner3;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;

import java.util.Comparator;

import kotlin.Triple;

import storage.ComparatorHolder;

public final class AdPriorityTieBreakerC implements Comparator {
    public final Comparator baseComparator;

    public AdPriorityTieBreakerC(TripleValueComparatorC comparator) {
        this.baseComparator = comparator;
    }

    // Ties are broken by ad priority, highest first; a missing priority counts as 0.
    @Override
    public final int compare(Object first, Object second) {
        int compare = this.baseComparator.compare(first, second);
        // The arguments are swapped so a larger priority sorts first; for example, priorities 3
        // and 3 give 0, and a null priority against 2 becomes compareValues(2, 0), so the null one
        // goes last.
        return compare != 0 ? compare : ComparatorHolder.compareValues(Integer.valueOf(((IKAdUnitDto) ((Triple) second).getThird()).getAdPriority() != null ? ((IKAdUnitDto) ((Triple) second).getThird()).getAdPriority().intValue() : 0), Integer.valueOf(((IKAdUnitDto) ((Triple) first).getThird()).getAdPriority() != null ? ((IKAdUnitDto) ((Triple) first).getThird()).getAdPriority().intValue() : 0));
    }
}
