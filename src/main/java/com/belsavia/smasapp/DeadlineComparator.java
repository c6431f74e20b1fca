package com.belsavia.smasapp;

import app.dto.AdminSubjectGradebookAssessmentItem;
import java.util.Comparator;

/**
 * Orders by display_order ascending, the same as PriorityComparator.
 */
public final class DeadlineComparator implements Comparator {
    @Override
    public final int compare(Object t, Object t1) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((AdminSubjectGradebookAssessmentItem) t).getDisplay_order(), ((AdminSubjectGradebookAssessmentItem) t1).getDisplay_order());
    }
}
