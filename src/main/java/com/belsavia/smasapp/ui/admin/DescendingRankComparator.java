package com.belsavia.smasapp.ui.admin;

import app.avatar.CollatorUtils;
import app.dto.TransmutationRow;
import java.util.Comparator;

/**
 * This sorts in the same order as DescendingValueComparator.
 */
public final class DescendingRankComparator implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return CollatorUtils.b(((TransmutationRow) t2).getFrom(), ((TransmutationRow) t).getFrom());
    }
}
