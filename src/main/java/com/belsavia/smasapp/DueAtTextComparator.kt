/*
 * Breaks ties left by an earlier comparator by comparing dueAt as plain text; a null dueAt counts
 * as empty, so it sorts before any non-empty date.
 */
package com.belsavia.smasapp

import java.util.Comparator

import kotlin.comparisons.compareValues

internal class DueAtTextComparator(
    private val previousComparator: Comparator<StudentDashboardTodoItem>,
) : Comparator<StudentDashboardTodoItem> {
    override fun compare(a: StudentDashboardTodoItem, b: StudentDashboardTodoItem): Int =
        previousComparator.compare(a, b)
            .takeIf { it != 0 }
            ?: compareValues(a.dueAt ?: "", b.dueAt ?: "")
}
