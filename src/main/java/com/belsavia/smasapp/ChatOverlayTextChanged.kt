/*
 * Writes each edit from the message field into the shared text state, which also decides whether
 * the placeholder hint is shown.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function1

internal class ChatOverlayTextChanged(
    private val text: MutableState<String>
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        text.value = it
    }
}
