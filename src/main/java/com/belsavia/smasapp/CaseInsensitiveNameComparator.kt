/*
 * Orders to-do items by the wrapped comparator and breaks ties by title, compared
 * case-insensitively in the root locale.
 */
package com.belsavia.smasapp

import java.util.Locale

class CaseInsensitiveNameComparator(
    private val thenBy: Comparator<StudentDashboardTodoItem>
) : Comparator<StudentDashboardTodoItem> {

    override fun compare(itemA: StudentDashboardTodoItem, itemB: StudentDashboardTodoItem): Int {
        val primary = thenBy.compare(itemA, itemB)
        if (primary != 0) {
            return primary
        }
        // Both titles are lowercased first, so "apple" sorts before "Banana".
        return compareValues(itemA.title.lowercase(Locale.ROOT), itemB.title.lowercase(Locale.ROOT))
    }
}
