package com.belsavia.smasapp.ui.admin.offline;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/**
 * Sorts import items by saved time, newest first.
 */
public final class ByExamScoreComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        // The arguments are swapped, which reverses the order given by compareValues.
        return ComparisonsKt.compareValues(((OfflineImportItem) b).getSavedAt(), ((OfflineImportItem) a).getSavedAt());
    }
}
