package com.belsavia.smasapp;

import app.dto.AdminSubjectGradebookAssessmentItem;
import java.util.Comparator;

/**
 * Ascending by display_order; gives the same ordering as OrderComparator.
 */
public final class SequenceComparator implements Comparator {
    @Override
    public final int compare(Object t, Object t1) {
        return Z4.s4.b(((AdminSubjectGradebookAssessmentItem) t).getDisplay_order(), ((AdminSubjectGradebookAssessmentItem) t1).getDisplay_order());
    }
}
