/*
 * Compares gradebook rows by their computed scores through CollatorUtils.b, passing the second row
 * first so that method's order is reversed.
 */
package com.belsavia.smasapp.ui.admin;

import app.avatar.CollatorUtils;
import app.dto.AdminSubjectGradebookStudentRow;
import java.util.Comparator;

public final class DescendingTermScoreComparator implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return CollatorUtils.b(((AdminSubjectGradebookStudentRow) t2).getComputed().getScores(), ((AdminSubjectGradebookStudentRow) t).getComputed().getScores());
    }
}
