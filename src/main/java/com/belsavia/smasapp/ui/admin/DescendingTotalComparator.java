/*
 * Comparator for AdminRiskStudentRow objects keyed on risk total.
 */
package com.belsavia.smasapp.ui.admin;

import java.util.Comparator;

public final class DescendingTotalComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // The second row's total is passed before the first's, which swaps the argument order.
        return Z4.s4.b(((AdminRiskStudentRow) obj2).getRisk().getTotal(), ((AdminRiskStudentRow) obj).getRisk().getTotal());
    }
}
