/*
 * Click handler for an instructor option: it always closes the picker, and it calls the selection
 * callback only when the option isn't already active.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

class InstructorOptionClickAction(
    private val isActive: Boolean,
    private val onSelectInstructor: (String) -> Unit,
    private val option: InstructorContextOption,
    private val showInstructorPicker: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showInstructorPicker.value = false
        if (!isActive) onSelectInstructor(option.adminUsername)
    }
}
