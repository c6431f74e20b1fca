/*
 * Callback that sets showInstructorPicker to false; further calls leave it false.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

private class HideInstructorPickerAction(
    private val showInstructorPicker: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showInstructorPicker.value = false
    }
}
