package com.belsavia.smasapp.ui.admin;

import app.avatar.CollatorUtils;
import java.util.Comparator;

/**
 * Recent activity sorts by sortKey, largest first.
 */
public final class DescendingTotalComparator2 implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return CollatorUtils.b(((AdminRecentActivityEntry) t2).getSortKey(), ((AdminRecentActivityEntry) t).getSortKey());
    }
}
