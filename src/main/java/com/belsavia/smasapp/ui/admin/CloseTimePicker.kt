/*
 * Returns a callback that hides the time picker by clearing its flag.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private fun CloseTimePicker(showTimePicker: MutableState<Boolean>): () -> Unit {
    return {
        showTimePicker.value = false
    }
}
