/*
 * Compares risk rows by risk score with the arguments swapped, so the result is the reverse of
 * comparing the first row's score with the second's.
 */
package com.belsavia.smasapp.ui.admin;

import app.avatar.CollatorUtils;
import java.util.Comparator;

public final class ReverseScoreComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        AdminRiskStudentRow a = (AdminRiskStudentRow) o2;
        AdminRiskStudentRow b = (AdminRiskStudentRow) o1;
        return CollatorUtils.compare(a.getRisk().getScore(), b.getRisk().getScore());
    }
}
