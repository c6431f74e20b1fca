package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

/**
 * Tapping a day selects it, and tapping the same day again clears the selection.
 */
internal class SelectDetailDateAction(
    private val selectedDetailDateKey: MutableState<String?>
) : (String) -> Unit {
    override fun invoke(dateKey: String) {
        // Selecting the already selected date clears the selection.
        selectedDetailDateKey.value =
            if (selectedDetailDateKey.value == dateKey) null else dateKey
    }
}
