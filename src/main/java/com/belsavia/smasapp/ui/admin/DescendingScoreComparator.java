/*
 * Comparator that orders TransmutationRow objects from the highest getFrom value down.
 */
package com.belsavia.smasapp.ui.admin;

import app.dto.TransmutationRow;
import java.util.Comparator;

public final class DescendingScoreComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        // The arguments are swapped (b before a) so that larger values come first.
        return kotlin.comparisons.ComparisonsKt.compareValues(((TransmutationRow) b).getFrom(), ((TransmutationRow) a).getFrom());
    }
}
