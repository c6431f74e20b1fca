/*
 * Menu item handler that stores its option as the meeting type, then collapses the menu by
 * clearing expanded.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class SelectMeetingTypeOption(
    private val option: String,
    private val meetingType: MutableState<String>,
    private val expanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        meetingType.value = option
        expanded.value = false
    }
}
