/*
 * Captures the scope and every form state needed by requestPasswordReset and calls it on each
 * invocation, so a button can send the reset request without passing arguments.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class ResetFormStateAction(
    private val scope: CoroutineScope,
    private val username: MutableState<String>,
    private val email: MutableState<String>,
    private val error: MutableState<String?>,
    private val busy: MutableState<Boolean>,
    private val sentAt: MutableState<Long>,
    private val now: MutableState<Long>,
    private val code: MutableState<String>,
    private val step: MutableState<Int>
) : () -> Unit {
    override fun invoke() {
        // The arguments are positional, so their order must match requestPasswordReset's parameter
        // list.
        requestPasswordReset(scope, username, email, error, busy, sentAt, now, code, step)
    }
}
