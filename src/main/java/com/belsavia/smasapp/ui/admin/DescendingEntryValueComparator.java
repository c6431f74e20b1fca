/*
 * Comparator that orders Map.Entry objects by their Integer value, largest first.
 */
package com.belsavia.smasapp.ui.admin;

import java.util.Comparator;
import java.util.Map;

public final class DescendingEntryValueComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        // Comparing b before a reverses the order. Because compareValues ranks null lowest, null
        // values sort last.
        return kotlin.comparisons.ComparisonsKt.compareValues((Integer) ((Map.Entry) b).getValue(), (Integer) ((Map.Entry) a).getValue());
    }
}
