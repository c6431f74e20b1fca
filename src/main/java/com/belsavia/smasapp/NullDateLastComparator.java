/*
 * Compares two tasks only by whether parseDate returns null for their due text, passing those two
 * Booleans to Z4.s4.b.
 */
package com.belsavia.smasapp;

import app.dto.StudentClassTaskItem;
import java.util.Comparator;

public final class NullDateLastComparator implements Comparator {
    @Override
    public final int compare(Object t, Object t1) {
        return Z4.s4.b(Boolean.valueOf(AssignmentScreensKt.parseDate(((StudentClassTaskItem) t).getDueAt()) == null), Boolean.valueOf(AssignmentScreensKt.parseDate(((StudentClassTaskItem) t1).getDueAt()) == null));
    }
}
