/*
 * Compares two TosTopicItem objects by their getTopicOrder values through Z4.s4.b.
 */
package com.belsavia.smasapp.ui.admin.reports;

import app.dto.TosTopicItem;

import java.util.Comparator;

public final class ReportRowComparator implements Comparator {
    @Override
    public int compare(Object first, Object second) {
        // Any argument that is not a TosTopicItem throws ClassCastException, and a null argument
        // throws NullPointerException.
        return Z4.s4.b(((TosTopicItem)first).getTopicOrder(), ((TosTopicItem)second).getTopicOrder());
    }
}
