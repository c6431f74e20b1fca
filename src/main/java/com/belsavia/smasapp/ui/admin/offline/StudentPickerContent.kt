/*
 * Wraps a StudentPicker call in a composable lambda, passing the name on the code, the student
 * list, the current choice, the enabled flag and the choice callback through unchanged.
 */
package com.belsavia.smasapp.ui.admin.offline

import androidx.compose.runtime.Composable
import app.dto.EducatorClassStudent

private class StudentPickerContent(
    private val nameOnCode: String,
    private val students: List<EducatorClassStudent>,
    private val chosen: EducatorClassStudent?,
    private val enabled: Boolean,
    private val onChoose: (EducatorClassStudent?) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        StudentPicker(nameOnCode, students, chosen, enabled, onChoose)
    }
}
