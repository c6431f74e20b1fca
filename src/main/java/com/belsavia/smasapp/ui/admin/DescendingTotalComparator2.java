package com.belsavia.smasapp.ui.admin;

import java.util.Comparator;

/**
 * Recent activity sorts by sortKey, largest first.
 */
public final class DescendingTotalComparator2 implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((AdminRecentActivityEntry) t2).getSortKey(), ((AdminRecentActivityEntry) t).getSortKey());
    }
}
