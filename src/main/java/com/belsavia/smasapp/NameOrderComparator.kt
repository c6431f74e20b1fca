/*
 * Orders task items by the supplied comparator first and falls back to the title only when that
 * comparator reports equality.
 */
package com.belsavia.smasapp

import app.dto.StudentClassTaskItem
import java.util.Comparator

internal class NameOrderComparator(
    private val thenBy: Comparator<StudentClassTaskItem>
) : Comparator<StudentClassTaskItem> {
    override fun compare(left: StudentClassTaskItem, right: StudentClassTaskItem): Int {
        val result = thenBy.compare(left, right)
        if (result != 0) {
            return result
        }
        // Ties are broken by the case-insensitive title.
        val leftTitle = left.title.lowercase()
        val rightTitle = right.title.lowercase()
        return compareValues(leftTitle, rightTitle)
    }
}
