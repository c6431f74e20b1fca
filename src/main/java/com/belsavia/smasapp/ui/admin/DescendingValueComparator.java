/*
 * Same ordering as DescendingRankComparator: TransmutationRow by getFrom, descending, with null
 * values after all others.
 */
package com.belsavia.smasapp.ui.admin;

import app.dto.TransmutationRow;
import java.util.Comparator;

public final class DescendingValueComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((TransmutationRow) b).getFrom(), ((TransmutationRow) a).getFrom());
    }
}
