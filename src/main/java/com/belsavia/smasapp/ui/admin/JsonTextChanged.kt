/*
 * Text-change callback that stores the new JSON text and clears the error, so editing drops a
 * stale error.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class JsonTextChanged(
    private val jsonText: MutableState<String>,
    private val error: MutableState<String?>
) : (String) -> Unit {

    override fun invoke(it: String) {
        jsonText.value = it
        error.value = null
    }
}
