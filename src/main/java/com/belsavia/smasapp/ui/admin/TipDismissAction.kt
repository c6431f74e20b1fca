package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

// Hides the tip for the rest of this session.
internal class TipDismissAction(
    private val tipDismissedThisSession: MutableState<Boolean>,
) : () -> Unit {

    /**
     * The flag is only ever set to true here; nothing in this action clears it.
     */
    override fun invoke(): Unit {
        tipDismissedThisSession.value = true
    }

}
