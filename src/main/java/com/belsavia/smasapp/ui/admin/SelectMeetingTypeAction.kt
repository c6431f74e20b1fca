/*
 * Callback that stores its fixed option in meetingType and then sets expanded to false, so one
 * call both selects the option and clears the flag.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class SelectMeetingTypeAction(
    private val option: String,
    private val meetingType: MutableState<String>,
    private val expanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        meetingType.value = option
        expanded.value = false
    }
}
