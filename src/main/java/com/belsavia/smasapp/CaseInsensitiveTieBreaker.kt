package com.belsavia.smasapp

import java.util.Comparator
import java.util.Locale

/** Compares two todo items case-insensitively by title as a fallback tie-breaker.
 *
 * @property thenBy The primary comparator whose order has to be respected.
 */
private class CaseInsensitiveTieBreaker(
    private val thenBy: Comparator<StudentDashboardTodoItem>,
    ) : Comparator<StudentDashboardTodoItem> {
    /**
     * The title comparison runs only on a tie; a nonzero primary result is returned unchanged.
     */
    override fun compare(a: StudentDashboardTodoItem?, b: StudentDashboardTodoItem?): Int {
        var v: Int = thenBy.compare(a, b)
        if (v == 0) {
            // Both items are forced non-null here, so a tie involving a null item throws.
            val aLower: String = a!!.title.lowercase(Locale.ROOT)
            // Locale.ROOT keeps lowercasing independent of the device language.
            val bLower: String = b!!.title.lowercase(Locale.ROOT)
            v = compareValues(aLower, bLower)
        }

        return v
    }
}
