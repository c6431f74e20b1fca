/*
 * Breaks ties left by an earlier comparator by title, lowercasing both sides so that "apple" and
 * "Apple" compare as equal.
 */
package com.belsavia.smasapp

import java.util.Comparator

import kotlin.comparisons.compareValues

internal class TitleComparator(
    private val previousComparator: Comparator<StudentDashboardTodoItem>,
) : Comparator<StudentDashboardTodoItem> {
    override fun compare(a: StudentDashboardTodoItem, b: StudentDashboardTodoItem): Int =
        previousComparator.compare(a, b)
            .takeIf { it != 0 }
            ?: compareValues(a.title.lowercase(), b.title.lowercase())
}
