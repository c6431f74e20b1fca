/*
 * Handles a click on an instructor option: unless that option is already active, it clears the
 * class-code messages and selects its admin username.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

internal class InstructorSelectAction(
    val isActive: Boolean,
    val onSelectInstructor: (String) -> Unit,
    val option: InstructorContextOption,
    val dashboardClassCodeError: MutableState<String?>,
    val dashboardClassCodeInfo: MutableState<String?>,
) : () -> Unit {
    override operator fun invoke() {
        if (!isActive) {
            dashboardClassCodeError.value = null
            dashboardClassCodeInfo.value = null
            onSelectInstructor(option.adminUsername)
        }
    }
}
