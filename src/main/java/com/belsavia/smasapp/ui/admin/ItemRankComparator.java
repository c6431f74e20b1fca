/*
 * Comparator with the same ascending display_order ordering as ItemOrderComparator.
 */
package com.belsavia.smasapp.ui.admin;

import app.dto.AdminSubjectGradebookAssessmentItem;
import java.util.Comparator;

public final class ItemRankComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        // The body is identical to ItemOrderComparator, so changing one does not change the other.
        return kotlin.comparisons.ComparisonsKt.compareValues(((AdminSubjectGradebookAssessmentItem) a).getDisplay_order(), ((AdminSubjectGradebookAssessmentItem) b).getDisplay_order());
    }
}
