/*
 * Submit action for a text field: it sends the trimmed text through onSend and then clears the
 * field.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal class SendMessageAction(
    private val onSend: Function1<String, kotlin.Unit>,
    private val text: MutableState<String>,
) : Lambda<kotlin.Unit>(0), Function0<kotlin.Unit> {
    override operator fun invoke() {
        val value = text.value.trim()
        // Whitespace-only input is neither sent nor cleared; for example "  hi " sends "hi" and
        // empties the field.
        if (value.isNotEmpty()) {
            onSend(value)
            text.value = ""
        }
    }
}
