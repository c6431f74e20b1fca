/*
 * Stores each typed total-hours text and clears the paired error state, so any validation message
 * shown disappears as soon as the user edits.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

class SetTotalHoursText(
    private val totalHoursText: MutableState<String>,
    private val totalHoursError: MutableState<String?>,
) : (String) -> Unit {
    override fun invoke(text: String) {
        totalHoursText.value = text
        totalHoursError.value = null
    }
}
