package com.belsavia.smasapp.ui.admin.offline;

import Z4.s4;

import java.util.Comparator;

/**
 * Sorts import items by saved time, newest first.
 */
public final class ByExamScoreComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // The arguments are swapped, which reverses the order given by s4.b.
        return s4.b(((OfflineImportItem) obj2).getSavedAt(), ((OfflineImportItem) obj).getSavedAt());
    }
}
