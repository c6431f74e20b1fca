/*
 * Toggles which date's details are shown, keyed by a date string.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class DetailDateToggle(
    private val selectedDetailDateKey: MutableState<String?>,
) {
    operator fun invoke(
        dateKey: String,
    ) {
        // If A is selected, tapping A gives null, and tapping B gives B.
        selectedDetailDateKey.value = if (selectedDetailDateKey.value == dateKey) null else dateKey
    }
}
