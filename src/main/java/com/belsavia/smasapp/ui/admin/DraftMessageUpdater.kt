/*
 * Writes each new text into the shared draft state, replacing the old value whole, with an empty
 * string stored as is.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class DraftMessageUpdater(
    private val draftMessage: MutableState<String>
) : (String) -> Unit {
    override fun invoke(text: String) {

        draftMessage.value = text
    }
}
