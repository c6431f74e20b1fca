/*
 * Renders one student as a single line of text, showing whatever formatStudentName returns for
 * that student.
 */
package com.belsavia.smasapp.ui.admin.offline

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.dto.EducatorClassStudent

internal class StudentItemContent(
    private val student: EducatorClassStudent,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(formatStudentName(student))
    }
}
