/*
 * Wraps a comparator and breaks its ties by title, ignoring case; otherwise the wrapped result
 * stands.
 */
package com.belsavia.smasapp

import java.util.Locale
import kotlin.comparisons.compareValues

private class StudentTodoThenByTitle(
    private val thenBy: Comparator<StudentDashboardTodoItem>
) : Comparator<StudentDashboardTodoItem> {
    override fun compare(o1: StudentDashboardTodoItem, o2: StudentDashboardTodoItem): Int {
        val result = thenBy.compare(o1, o2)
        if (result == 0) {
            // Locale.ROOT keeps the lowercasing, and so the order, the same under every device
            // locale.
            val key1 = o1.title.lowercase(Locale.ROOT)
            val key2 = o2.title.lowercase(Locale.ROOT)
            return compareValues(key1, key2)
        }
        return result
    }
}
