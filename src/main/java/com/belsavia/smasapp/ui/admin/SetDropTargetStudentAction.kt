/*
 * A reusable no-argument callback. When invoked, it stores its captured student as the current
 * drop target in the shared state, replacing any earlier one.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.EducatorClassStudent

private class SetDropTargetStudentAction(
    private val student: EducatorClassStudent,
    private val dropTarget: MutableState<EducatorClassStudent?>
) : () -> Unit {
    override fun invoke() {
        dropTarget.value = student
    }
}
