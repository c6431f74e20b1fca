/*
 * Orders gradebook assessment items by handing their display orders, first argument first, to
 * Z4.s4.b.
 */
package com.belsavia.smasapp;

import app.dto.AdminSubjectGradebookAssessmentItem;
import java.util.Comparator;

public final class PriorityComparator implements Comparator {
    @Override
    public final int compare(Object t, Object t1) {
        return Z4.s4.b(((AdminSubjectGradebookAssessmentItem) t).getDisplay_order(), ((AdminSubjectGradebookAssessmentItem) t1).getDisplay_order());
    }
}
