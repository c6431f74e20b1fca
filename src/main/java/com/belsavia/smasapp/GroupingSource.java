/*
 * Implements q6.x_2 over a task list: b returns a fresh iterator of the source on each call, and a
 * keys each item by getSubmissionStatus.
 */
package com.belsavia.smasapp;

import app.dto.StudentClassTaskItem;
import java.util.Iterator;

public final class GroupingSource implements q6.x_2 {
    final Iterable source;

    public GroupingSource(Iterable iterable) {
        this.source = iterable;
    }

    // Groups tasks by their submission status.
    @Override
    public final Object a(Object taskItem) {
        // Items that are not StudentClassTaskItem throw ClassCastException here.
        return AssignmentScreensKt.getSubmissionStatus((StudentClassTaskItem) taskItem);
    }

    @Override
    public final Iterator b() {
        return this.source.iterator();
    }
}
