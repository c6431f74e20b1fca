/*
 * Callback that writes the given Boolean into showChairpersonOnAttendance rather than flipping its
 * current value.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class ShowChairpersonToggle(
    private val showChairpersonOnAttendance: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(next: Boolean) {
        showChairpersonOnAttendance.value = next
    }
}
