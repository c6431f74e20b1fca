/*
 * Stores each text change, trimmed of surrounding whitespace, into the shared meet URL state.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.runtime.MutableState

class MeetUrlInputHandler(
    private val meetUrlState: MutableState<String>,
) : Function1<String, Unit> {
    override fun invoke(text: String) {
        meetUrlState.value = text.trim()
    }
}
