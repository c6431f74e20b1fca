/*
 * Formats a course row as the class id, a colon and the mapped course names joined by "|"; an
 * empty row gives just "id:".
 */
package com.belsavia.smasapp

import app.dto.ClassSummary

class ClassRowExportFormatter(private val selectedClass: ClassSummary) : (List<CourseOption>) -> String {
    override fun invoke(row: List<CourseOption>): String {
        return "${selectedClass.classId}:${row.joinToString("|", transform = CourseDisplayNameMapper)}"
    }
}
