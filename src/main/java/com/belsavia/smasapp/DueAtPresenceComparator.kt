/*
 * Adds a tie-breaker to an earlier comparator: when that comparator returns 0, items that have a
 * dueAt sort ahead of items without one.
 */
package com.belsavia.smasapp

import java.util.Comparator

import kotlin.comparisons.compareValues

internal class DueAtPresenceComparator(
    private val previousComparator: Comparator<StudentDashboardTodoItem>,
) : Comparator<StudentDashboardTodoItem> {
    override fun compare(a: StudentDashboardTodoItem, b: StudentDashboardTodoItem): Int =
        previousComparator.compare(a, b)
            .takeIf { it != 0 }
            ?: run {
                val aHas = a.dueAt != null
                val bHas = b.dueAt != null
                // A set dueAt maps to 0 and a null one to 1, so two dated or two undated items
                // still tie.
                compareValues(if (aHas) 0 else 1, if (bHas) 0 else 1)
            }
}
