/*
 * Compares gradebook summary rows by final percentage. It passes the second row's value before the
 * first's, which reverses the order that CollatorUtils.compare gives for them.
 */
package com.belsavia.smasapp.ui.admin;

import app.avatar.CollatorUtils;
import java.util.Comparator;

public final class DoubleValueComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        GradebookSummaryRow left = (GradebookSummaryRow) a;
        GradebookSummaryRow right = (GradebookSummaryRow) b;
        Double rightPercent = right.getFinalPercentage();
        // A null percentage becomes -1.0, which ranks below every percentage from 0.0 up.
        double rightValue = rightPercent != null ? rightPercent : -1.0;
        Double leftPercent = left.getFinalPercentage();
        double leftValue = leftPercent != null ? leftPercent : -1.0;
        return CollatorUtils.compare(rightValue, leftValue);
    }
}
