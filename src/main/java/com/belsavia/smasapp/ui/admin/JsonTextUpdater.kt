/*
 * Text-change callback that stores the new JSON text and resets the error state to null, so any
 * edit dismisses an earlier error.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class JsonTextUpdater(
    private val jsonText: MutableState<String>,
    private val error: MutableState<String?>,
) : (String) -> Unit {
    override fun invoke(it: String) {
        jsonText.value = it
        error.value = null
    }
}
