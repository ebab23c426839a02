/*
 * Orders Kotlin Triples ascending by their second element through ComparatorHolder.compareValues;
 * each second element must be Comparable or the cast fails.
 */
package com.google.ik_sdk.banner3;

import java.util.Comparator;

import kotlin.Triple;

import storage.ComparatorHolder;

public final class TripleValueComparatorB implements Comparator {

    @Override
    public final int compare(Object first, Object second) {
        return ComparatorHolder.compareValues((Comparable) ((Triple) first).getSecond(), (Comparable) ((Triple) second).getSecond());
    }
}
