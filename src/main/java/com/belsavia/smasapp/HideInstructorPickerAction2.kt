/*
 * Callable that hides the instructor picker by setting its shared flag to false.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

internal class HideInstructorPickerAction2(
    private val showInstructorPicker: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showInstructorPicker.value = false
    }
}
