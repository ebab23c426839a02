/*
 * Sorts IKAdapterDto items ascending by show priority, lowest first, since the arguments keep
 * their order; for example, equal priorities compare as 0 and keep their relative order.
 */
package com.google.ik_sdk.loader;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;

import java.util.Comparator;

import storage.ComparatorHolder;

public final class ShowPriorityComparatorC implements Comparator {

    @Override
    public final int compare(Object first, Object second) {
        return ComparatorHolder.compareValues(((IKAdapterDto) first).getShowPriority(), ((IKAdapterDto) second).getShowPriority());
    }
}
