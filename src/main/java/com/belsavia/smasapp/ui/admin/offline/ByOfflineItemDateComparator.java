package com.belsavia.smasapp.ui.admin.offline;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/**
 * Sorts records by creation time, newest first.
 */
public final class ByOfflineItemDateComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        // The arguments are swapped, so the order is the reverse of compareValues applied to (a, b).
        return ComparisonsKt.compareValues(((OfflineExamExportRecord) b).getCreatedAt(), ((OfflineExamExportRecord) a).getCreatedAt());
    }
}
