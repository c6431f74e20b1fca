/*
 * Orders dashboard to-do items by handing their getDueAt values, first argument first, to Z4.s4.b.
 */
package com.belsavia.smasapp;

import java.util.Comparator;

public final class ValueComparator implements Comparator {
    @Override
    public final int compare(Object t, Object t1) {
        return Z4.s4.b(((StudentDashboardTodoItem) t).getDueAt(), ((StudentDashboardTodoItem) t1).getDueAt());
    }
}
