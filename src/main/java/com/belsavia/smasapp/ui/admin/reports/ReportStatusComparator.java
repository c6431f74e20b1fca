/*
 * Compares two StudentClassFigures by the label of each one's class item through Z4.s4.b.
 */
package com.belsavia.smasapp.ui.admin.reports;

import java.util.Comparator;

public final class ReportStatusComparator implements Comparator {
    @Override
    public int compare(Object first, Object second) {
        // A non-StudentClassFigures argument throws ClassCastException; a null argument or class
        // item throws NullPointerException.
        return Z4.s4.b(((StudentClassFigures)first).getClassItem().getLabel(), ((StudentClassFigures)second).getClassItem().getLabel());
    }
}
