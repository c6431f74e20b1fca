/*
 * Wraps a comparator and breaks its ties by class name; any non-zero result from the wrapped
 * comparator is returned unchanged.
 */
package com.belsavia.smasapp

import java.util.Locale
import kotlin.comparisons.compareValues

private class StudentTodoThenByClassName(
    private val thenBy: Comparator<StudentDashboardTodoItem>
) : Comparator<StudentDashboardTodoItem> {
    override fun compare(o1: StudentDashboardTodoItem, o2: StudentDashboardTodoItem): Int {
        val result = thenBy.compare(o1, o2)
        if (result == 0) {
            // Lowercasing with Locale.ROOT makes the comparison ignore case, and the order does
            // not depend on the device locale.
            val key1 = o1.className.lowercase(Locale.ROOT)
            val key2 = o2.className.lowercase(Locale.ROOT)
            return compareValues(key1, key2)
        }
        return result
    }
}
