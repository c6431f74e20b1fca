/*
 * Callback that passes the current reason text, trimmed of surrounding whitespace, to onSend.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableState

class ReasonSendAction(val onSend: (String) -> Unit, val reason: MutableState<String>) : () -> Unit {
    override fun invoke() {
        onSend(reason.value.trim())
    }
}
