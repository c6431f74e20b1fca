/*
 * Orders gradebook assessment items by display order, ascending. It uses Kotlin compareValues,
 * which places a null key before any non-null key.
 */
package com.belsavia.smasapp.ui.admin;

import app.dto.AdminSubjectGradebookAssessmentItem;
import java.util.Comparator;

public final class ItemKeyComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        AdminSubjectGradebookAssessmentItem left = (AdminSubjectGradebookAssessmentItem) a;
        AdminSubjectGradebookAssessmentItem right = (AdminSubjectGradebookAssessmentItem) b;
        return kotlin.comparisons.ComparisonsKt.compareValues(left.getDisplay_order(), right.getDisplay_order());
    }
}
