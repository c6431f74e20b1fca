/*
 * Maps a subject code to its display label by calling subjectCodeDisplayLabel with the class list
 * captured at construction.
 */
package com.belsavia.smasapp.ui.admin.tos

import com.belsavia.smasapp.data.model.StudentClassSummary
import com.belsavia.smasapp.ui.admin.subjectCodeDisplayLabel

internal class SubjectCodeLabel(
    private val classes: List<StudentClassSummary>
) : (String) -> String {
    override fun invoke(code: String): String = subjectCodeDisplayLabel(code, classes)
}
