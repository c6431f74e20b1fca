/*
 * Orders gradebook assessment items by display order with Kotlin compareValues, which places a
 * null display order before any non-null one.
 */
package com.belsavia.smasapp;

import app.dto.AdminSubjectGradebookAssessmentItem;
import java.util.Comparator;

public final class DeadlineComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((AdminSubjectGradebookAssessmentItem) a).getDisplay_order(), ((AdminSubjectGradebookAssessmentItem) b).getDisplay_order());
    }
}
