/*
 * Zero-argument callback that hands its coroutine scope and eight shared MutableStates to
 * requestPasswordReset, so a click handler can start the reset without capturing them.
 */
package com.belsavia.smasapp.ui.auth

internal class ResetAuthStateAction(
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val username: androidx.compose.runtime.MutableState<String>,
    private val email: androidx.compose.runtime.MutableState<String>,
    private val error: androidx.compose.runtime.MutableState<String?>,
    private val busy: androidx.compose.runtime.MutableState<Boolean>,
    private val sentAt: androidx.compose.runtime.MutableState<Long>,
    private val now: androidx.compose.runtime.MutableState<Long>,
    private val code: androidx.compose.runtime.MutableState<String>,
    private val step: androidx.compose.runtime.MutableState<AccountSetupState>,
) : (() -> Unit) {
    override fun invoke() {
        // Order must match requestPasswordReset's parameters; username, email and code share a
        // type, as do sentAt and now, so a swap would still compile.
        requestPasswordReset(scope, username, email, error, busy, sentAt, now, code, step)
    }
}
