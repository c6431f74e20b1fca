/*
 * Handles the save action of a password-change form. It first validates the two entered passwords
 * and rejects reuse of the temporary password, writing any problem into the shared error state.
 * Only when both checks pass does it mark the form busy, clear the error and launch
 * savePasswordCoroutine in the given scope.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class PasswordChangeAction(
    private val temporaryPassword: String,
    private val scope: CoroutineScope,
    private val newPassword: MutableState<String>,
    private val confirmPassword: MutableState<String>,
    private val error: MutableState<String?>,
    private val busy: MutableState<Boolean>,
    private val onSaved: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // A non-null result from validatePasswordChange is used directly as the message shown to
        // the user, and it stops the action before any busy change.
        val validationError = validatePasswordChange(newPassword.value, confirmPassword.value)
        if (validationError != null) {
            error.value = validationError
            return
        }
        // This check runs only after validation succeeds, so a password that is both invalid and
        // equal to the temporary one shows the validation message.
        if (newPassword.value == temporaryPassword) {
            error.value = "Choose a password that is different from the temporary one."
            return
        }

        // The form is marked busy and the old error is cleared before launching. This method
        // itself never sets busy back to false.
        busy.value = true
        error.value = null
        scope.launch {
            savePasswordCoroutine(temporaryPassword, onSaved, newPassword, error, busy)
        }
    }
}
