/*
 * On click, closes the menu by clearing the shared open state first, then hands the chosen student
 * to the callback.
 */
package com.belsavia.smasapp.ui.admin.offline

import androidx.compose.runtime.MutableState
import app.dto.EducatorClassStudent

internal class StudentSelectAction(
    private val onChoose: (EducatorClassStudent) -> Unit,
    private val student: EducatorClassStudent,
    private val openState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        openState.value = false
        onChoose(student)
    }
}
