/*
 * Orders gradebook rows by GradeFormatter.getComponentWeight for the running term's key, passing
 * the second row first so that CollatorUtils.b's order is reversed.
 */
package com.belsavia.smasapp.ui.admin;

import app.avatar.CollatorUtils;
import app.dto.AdminSubjectGradebookStudentRow;
import app.dto.GradingTerm;
import java.util.Comparator;

public final class TermRankComparator implements Comparator {
    final GradingTerm $runningTerm;

    public TermRankComparator(GradingTerm gradingTerm) {
        this.$runningTerm = gradingTerm;
    }

    @Override
    public final int compare(Object t, Object t2) {
        // The key is read from the term on every comparison, so a null term fails here, not in the
        // constructor.
        return CollatorUtils.b(GradeFormatter.getComponentWeight((AdminSubjectGradebookStudentRow) t2, this.$runningTerm.getKey()), GradeFormatter.getComponentWeight((AdminSubjectGradebookStudentRow) t, this.$runningTerm.getKey()));
    }
}
