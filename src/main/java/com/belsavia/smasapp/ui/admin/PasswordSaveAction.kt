/*
 * Validates the change-credentials form and passes a request to onSave when every check holds. The
 * checks run in order: all fields filled, new password at least six characters, then new and
 * confirm passwords equal. Only the first failing check sets its message, so "abc" typed in both
 * password fields reports the length rule, not a match.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.AdminChangeCredentialsRequest

private class PasswordSaveAction(
    private val onSave: (AdminChangeCredentialsRequest, String) -> Unit,
    private val newUsername: MutableState<String>,
    private val currentPassword: MutableState<String>,
    private val newPassword: MutableState<String>,
    private val confirmPassword: MutableState<String>,
    private val validationMessage: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        // Only the username is trimmed; the passwords are checked and sent exactly as typed.
        val username = newUsername.value.trim()
        if (!username.isBlank() && !currentPassword.value.isBlank() &&
            !newPassword.value.isBlank() && !confirmPassword.value.isBlank()
        ) {
            if (newPassword.value.length < 6) {
                validationMessage.value = "New password must be at least 6 characters."
            } else if (newPassword.value != confirmPassword.value) {
                validationMessage.value = "New password and confirm password must match."
            } else {
                validationMessage.value = null
                // The request takes the current password, the trimmed username and the new
                // password in that order, and the new password is also passed separately.
                onSave(
                    AdminChangeCredentialsRequest(currentPassword.value, username, newPassword.value),
                    newPassword.value,
                )
                // The password fields are cleared after onSave returns, while the username stays
                // in its field.
                currentPassword.value = ""
                newPassword.value = ""
                confirmPassword.value = ""
            }
        } else {
            validationMessage.value = "All fields are required."
        }
    }
}
