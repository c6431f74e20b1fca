/*
 * Text-change handler that stores the typed hours and clears any pending hours error, so a new
 * edit hides the old message.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

internal class HoursChangeHandler(
    private val hoursText: MutableState<String>,
    private val hoursError: MutableState<String?>
) : (String) -> Unit {

    override fun invoke(value: String) {
        hoursText.value = value
        hoursError.value = null
    }
}
