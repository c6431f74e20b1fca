/*
 * Action object that records the tip as dismissed by setting the session state to true.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class DismissTipAction(
    private val tipDismissedThisSession: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        tipDismissedThisSession.value = true
    }
}
