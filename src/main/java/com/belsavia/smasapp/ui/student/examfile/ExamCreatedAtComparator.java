/*
 * Sorts ExamFileInfo values by the createdAt member of their raw JSON.
 */
package com.belsavia.smasapp.ui.student.examfile;

import kotlin.comparisons.ComparisonsKt;
import java.util.Comparator;

/**
 * Orders exam files by createdAt, newest first; a missing value counts as 0.
 */
public final class ExamCreatedAtComparator implements Comparator {

    @Override // java.util.Comparator
    public int compare(Object a, Object b) {
        // Reads b before a, so a=100 and b=200 gives compareValues(200, 100) > 0 and a sorts after
        // b; only an absent key falls back to 0.
        com.google.gson.JsonElement createdAtNode = ((ExamFileInfo) b).getRaw().get("createdAt");
        Long createdAt = createdAtNode != null ? createdAtNode.getAsLong() : 0L;
        com.google.gson.JsonElement otherCreatedAtNode = ((ExamFileInfo) a).getRaw().get("createdAt");
        return ComparisonsKt.compareValues(createdAt, otherCreatedAtNode != null ? otherCreatedAtNode.getAsLong() : 0L);
    }
}
