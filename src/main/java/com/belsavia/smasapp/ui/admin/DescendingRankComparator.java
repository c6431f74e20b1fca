/*
 * Sorts TransmutationRow by getFrom, highest first: a row from 90 sorts before one from 75, and a
 * null from sorts last.
 */
package com.belsavia.smasapp.ui.admin;

import app.dto.TransmutationRow;
import java.util.Comparator;

public final class DescendingRankComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((TransmutationRow) b).getFrom(), ((TransmutationRow) a).getFrom());
    }
}
