package com.belsavia.smasapp.ui.admin;

import app.avatar.CollatorUtils;
import app.dto.TransmutationRow;
import java.util.Comparator;

/**
 * Transmutation rows sort by from, highest first.
 */
public final class DescendingValueComparator implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return CollatorUtils.b(((TransmutationRow) t2).getFrom(), ((TransmutationRow) t).getFrom());
    }
}
