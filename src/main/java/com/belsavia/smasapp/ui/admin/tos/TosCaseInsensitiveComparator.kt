/*
 * Orders class summaries by a supplied primary comparator and breaks ties by comparing the
 * lowercased section names.
 */
package com.belsavia.smasapp.ui.admin.tos

import app.dto.StudentClassSummary
import java.util.Comparator

private class TosCaseInsensitiveComparator(
    private val primary: Comparator<in StudentClassSummary>,
) : Comparator<StudentClassSummary> {
    override fun compare(a: StudentClassSummary, b: StudentClassSummary): Int {
        val primaryResult = primary.compare(a, b)
        if (primaryResult != 0) return primaryResult
        // For example, with an equal primary result, sections "b" and "A" compare as "b" and "a",
        // so "A" sorts first.
        return a.section.lowercase().compareTo(b.section.lowercase())
    }
}
