/*
 * Stores each text change, with leading and trailing whitespace trimmed, into the shared link
 * state.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.runtime.MutableState

class LinkInputHandler(
    private val linkState: MutableState<String>,
) : Function1<String, Unit> {
    override fun invoke(text: String) {
        linkState.value = text.trim()
    }
}
