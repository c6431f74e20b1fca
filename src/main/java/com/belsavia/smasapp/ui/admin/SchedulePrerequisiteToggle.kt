/*
 * Writes every Boolean it receives straight into the shared state, so the owner of that state sees
 * the choice at once.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class SchedulePrerequisiteToggle(
    private val dontShowSchedulePrerequisiteAgain: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        dontShowSchedulePrerequisiteAgain.value = value
    }
}
