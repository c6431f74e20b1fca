/*
 * Orders dashboard to-do items by dueAt ascending. compareValues sorts a null value first.
 */
package com.belsavia.smasapp

private class DueAtComparator : Comparator<StudentDashboardTodoItem> {
    override fun compare(
        a: StudentDashboardTodoItem,
        b: StudentDashboardTodoItem,
    ): Int = compareValues(a.dueAt, b.dueAt)
}
