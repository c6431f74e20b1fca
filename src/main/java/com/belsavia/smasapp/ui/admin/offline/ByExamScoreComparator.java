package com.belsavia.smasapp.ui.admin.offline;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/**
 * Sorts import items by saved time, newest first.
 */
public final class ByExamScoreComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // The arguments are swapped, which reverses the order given by compareValues.
        return ComparisonsKt.compareValues(((OfflineImportItem) obj2).getSavedAt(), ((OfflineImportItem) obj).getSavedAt());
    }
}
