/*
 * Ties one meeting type string to a no-argument callback; each call writes that same type into the
 * shared selected-type state.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

internal class SelectedMeetingTypeSetter(
    private val type: String,
    private val selectedMeetingType: MutableState<String>
) : () -> Unit {
    override operator fun invoke() {
        selectedMeetingType.value = type
    }
}
