/*
 * Wraps another comparator and, only when it reports a tie, breaks the tie by passing each task's
 * parsed due time to Z4.s4.b.
 */
package com.belsavia.smasapp;

import app.dto.StudentClassTaskItem;
import java.util.Comparator;
import java.util.Date;

public final class FallbackDateComparator implements Comparator {
    final Comparator primary;

    public FallbackDateComparator(Comparator comparator) {
        this.primary = comparator;
    }

    @Override
    public final int compare(Object a, Object b) {
        int res = this.primary.compare(a, b);
        if(res == 0) {
            // Tasks without a due date sort last.
            Long v1 = Long.MAX_VALUE;
            Date date = AssignmentScreensKt.parseDate(((StudentClassTaskItem) a).getDueAt());
            Long v0 = date != null ? Long.valueOf(date.getTime()) : v1;
            Date date2 = AssignmentScreensKt.parseDate(((StudentClassTaskItem) b).getDueAt());
            if(date2 != null)
                v1 = Long.valueOf(date2.getTime());
            res = Z4.s4.b(v0, v1);
        }
        return res;
    }
}
