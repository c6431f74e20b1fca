/*
 * Exposes the pasted-text state as a (String) -> Unit callback.
 */
package com.belsavia.smasapp.ui.admin.offline

import androidx.compose.runtime.MutableState

/** Stores the pasted text. */
internal class PastedTextUpdater(
    private val pasted: MutableState<String>
) : Function1<String, Unit> {
    /**
     * Each call replaces the previous text.
     */
    override fun invoke(text: String) {
        pasted.value = text
    }
}
