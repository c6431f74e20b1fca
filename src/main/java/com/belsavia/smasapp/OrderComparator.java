package com.belsavia.smasapp;

import app.dto.AdminSubjectGradebookAssessmentItem;
import java.util.Comparator;

/**
 * Sorts gradebook items by display_order, smallest first.
 */
public final class OrderComparator implements Comparator {
    @Override
    public final int compare(Object t, Object t1) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((AdminSubjectGradebookAssessmentItem) t).getDisplay_order(), ((AdminSubjectGradebookAssessmentItem) t1).getDisplay_order());
    }
}
