/*
 * Orders to-do items by their kind's enum ordinal, so kinds sort in the order the enum declares
 * them.
 */
package com.belsavia.smasapp

import java.util.Comparator

import kotlin.comparisons.compareValues

internal class StudentTodoKindComparator : Comparator<StudentDashboardTodoItem> {
    override fun compare(a: StudentDashboardTodoItem, b: StudentDashboardTodoItem): Int =
        compareValues(a.kind.ordinal, b.kind.ordinal)
}
