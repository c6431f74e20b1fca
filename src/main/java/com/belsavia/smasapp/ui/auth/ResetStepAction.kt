/*
 * Clears any error before moving the shared phase back to RequestCode, so that phase opens without
 * a stale message.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.runtime.MutableState

private class ResetStepAction(
    private val error: MutableState<String?>,
    private val step: MutableState<AuthPhase>,
) : () -> Unit {
    override fun invoke() {
        error.value = null
        step.value = AuthPhase.RequestCode
    }
}
