/*
 * Builds the save handler for the admin credentials form. It checks the fields in order and puts
 * the first failing rule in validationMessage. If every check passes, it clears the message, hands
 * onSave a request plus the new password, and then empties the three password fields.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.AdminChangeCredentialsRequest

internal fun adminCredentialSaveAction(
    onSave: (AdminChangeCredentialsRequest, String) -> Unit,
    newUsername: MutableState<String>,
    currentPassword: MutableState<String>,
    newPassword: MutableState<String>,
    confirmPassword: MutableState<String>,
    validationMessage: MutableState<String?>
): () -> Unit = save@{
    val username = newUsername.value.trim()
    if (username.isBlank() || currentPassword.value.isBlank() || newPassword.value.isBlank() || confirmPassword.value.isBlank()) {
        validationMessage.value = "All fields are required."
        return@save
    }
    // Length counts UTF-16 chars, so "abc12" (5) fails and "abc123" (6) passes.
    if (newPassword.value.length < 6) {
        validationMessage.value = "New password must be at least 6 characters."
        return@save
    }
    if (newPassword.value != confirmPassword.value) {
        validationMessage.value = "New password and confirm password must match."
        return@save
    }
    validationMessage.value = null
    onSave(
        AdminChangeCredentialsRequest(
            current_password = currentPassword.value,
            new_username = username,
            new_password = newPassword.value
        ),
        newPassword.value
    )
    // The username is kept, so the form still shows it after saving.
    currentPassword.value = ""
    newPassword.value = ""
    confirmPassword.value = ""
}
