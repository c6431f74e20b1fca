package com.belsavia.smasapp.ui.admin.offline;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/**
 * Sorts records by creation time, newest first.
 */
public final class ByOfflineItemDateComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // The arguments are swapped, so the order is the reverse of compareValues applied to (obj, obj2).
        return ComparisonsKt.compareValues(((OfflineExamExportRecord) obj2).getCreatedAt(), ((OfflineExamExportRecord) obj).getCreatedAt());
    }
}
