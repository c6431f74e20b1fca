/*
 * Wraps a comparator and breaks its ties by the declaration order of each item's kind, so an
 * earlier-declared kind sorts first.
 */
package com.belsavia.smasapp

import kotlin.comparisons.compareValues

private class StudentTodoThenByKind(
    private val thenBy: Comparator<StudentDashboardTodoItem>
) : Comparator<StudentDashboardTodoItem> {
    override fun compare(o1: StudentDashboardTodoItem, o2: StudentDashboardTodoItem): Int {
        val result = thenBy.compare(o1, o2)
        if (result == 0) {
            val key1 = o1.kind.ordinal
            val key2 = o2.kind.ordinal
            return compareValues(key1, key2)
        }
        return result
    }
}
