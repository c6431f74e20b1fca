package com.belsavia.smasapp.ui.admin;

import app.dto.AdminSubjectGradebookAssessmentItem;
import java.util.Comparator;

public final class ItemRankComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // Ascending by display order; the same ordering as ItemOrderComparator.
        return kotlin.comparisons.ComparisonsKt.compareValues(((AdminSubjectGradebookAssessmentItem) obj).getDisplay_order(), ((AdminSubjectGradebookAssessmentItem) obj2).getDisplay_order());
    }
}
