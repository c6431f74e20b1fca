/*
 * Returns a handler that only opens the end-time picker; nothing here closes it.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal fun showEndTimePickerAction(
    showEndTimePicker: MutableState<Boolean>
): () -> Unit = { showEndTimePicker.value = true }
