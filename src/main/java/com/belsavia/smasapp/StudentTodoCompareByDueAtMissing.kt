/*
 * Orders to-do items so that those with a due date come before those without one, while items on
 * the same side tie.
 */
package com.belsavia.smasapp

import kotlin.comparisons.compareValues

private class StudentTodoCompareByDueAtMissing : Comparator<StudentDashboardTodoItem> {
    override fun compare(o1: StudentDashboardTodoItem, o2: StudentDashboardTodoItem): Int {
        val key1 = if (o1.dueAt == null) 1 else 0
        val key2 = if (o2.dueAt == null) 1 else 0
        return compareValues(key1, key2)
    }
}
