/*
 * Stores the total-hours text exactly as typed, without parsing it, and clears its error so no
 * stale message stays.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

internal class TotalHoursChange(
    private val totalHoursText: MutableState<String>,
    private val totalHoursError: MutableState<String?>,
) : (String) -> Unit {
    override fun invoke(it: String) {
        totalHoursText.value = it; totalHoursError.value = null
    }
}
