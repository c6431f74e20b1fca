package com.belsavia.smasapp

private class CaseInsensitiveFallbackComparator(
    private val thenBy: Comparator<StudentDashboardTodoItem>
) : Comparator<StudentDashboardTodoItem> {
    override fun compare(o1: StudentDashboardTodoItem, o2: StudentDashboardTodoItem): Int {
        val previous = thenBy.compare(o1, o2)
        // Lowercasing makes names that differ only in case tie here.
        return if (previous != 0) previous else compareValues(o1.className.lowercase(), o2.className.lowercase())
    }
}
