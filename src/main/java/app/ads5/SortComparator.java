/*
 * Comparator with two modes chosen at construction: key 0 orders SheetItem values by
 * appSheet.order using ComparatorHolder.compare, and any other key orders Advertising values by
 * config cpi with the operands swapped, which reverses that order.
 */
package app.ads5;

import java.util.Comparator;

import storage.ComparatorHolder;

public final class SortComparator implements Comparator {
    public final int sortKey;

    public SortComparator(int sortKey) {
        this.sortKey = sortKey;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.sortKey) {
            case 0: {
                // Passing elements of the wrong type for this key throws ClassCastException at
                // these casts.
                SheetItem itemA = (SheetItem) a;
                SheetItem itemB = (SheetItem) b;
                return ComparatorHolder.compare(itemA.appSheet.order, itemB.appSheet.order);
            }
            default: {
                // Reversed operands: descending order
                Advertising itemA = (Advertising) b;
                Advertising itemB = (Advertising) a;
                return ComparatorHolder.compare(itemA.getConfig().getCpi(), itemB.getConfig().getCpi());
            }
        }
    }
}
