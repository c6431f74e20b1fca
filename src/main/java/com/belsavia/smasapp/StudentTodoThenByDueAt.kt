/*
 * Wraps a comparator and breaks its ties by due-date text compared as plain strings.
 */
package com.belsavia.smasapp

import kotlin.comparisons.compareValues

private class StudentTodoThenByDueAt(
    private val thenBy: Comparator<StudentDashboardTodoItem>
) : Comparator<StudentDashboardTodoItem> {
    override fun compare(o1: StudentDashboardTodoItem, o2: StudentDashboardTodoItem): Int {
        val result = thenBy.compare(o1, o2)
        if (result == 0) {
            // A null due date is swapped for one fixed fallback key, so two items with no due date
            // tie here.
            val key1 = o1.dueAt ?: ""
            val key2 = o2.dueAt ?: ""
            return compareValues(key1, key2)
        }
        return result
    }
}
