/*
 * Sorts AdminRecentActivityEntry by getSortKey, largest first; the swapped compareValues arguments
 * put null keys last.
 */
package com.belsavia.smasapp.ui.admin;

import java.util.Comparator;

public final class DescendingTotalComparator2 implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((AdminRecentActivityEntry) b).getSortKey(), ((AdminRecentActivityEntry) a).getSortKey());
    }
}
