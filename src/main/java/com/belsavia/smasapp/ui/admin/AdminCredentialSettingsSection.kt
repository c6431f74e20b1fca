/*
 * Keeps the form's values in local Compose state and hands each holder to a small handler factory,
 * so the fields only display state while the trimming and checks live in those factories and in
 * adminCredentialSaveAction. The save action reads the same holders and sets validationMessage,
 * which recomposes the error line above the button.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import app.dto.AdminChangeCredentialsRequest

/**
 * Settings → Admin Credentials, written from its call in AdminSettingsSectionContent: the current
 * username (read only), the new username (trimmed as typed, starting from the current one) and the
 * current, new and confirm passwords, with the field handlers and the checks of
 * adminCredentialSaveAction (all required, at least 6 characters, matching), whose message shows
 * under the fields. Save hands the request and the new password to onChangeAdminCredentials.
 */
@Composable
internal fun AdminCredentialSettingsSection(
    username: String,
    saving: Boolean,
    onChangeAdminCredentials: (AdminChangeCredentialsRequest, String) -> Unit,
) {
    // Keyed on username: when the caller passes a different current username, for example after a
    // save goes through, this field resets to it and any unsaved edit is dropped. The password
    // fields are not keyed and keep their text.
    val newUsername = remember(username) { mutableStateOf(username) }
    val currentPassword = remember { mutableStateOf("") }
    val newPassword = remember { mutableStateOf("") }
    val confirmPassword = remember { mutableStateOf("") }
    // Null means no message, so nothing is drawn under the fields until the save action sets one.
    val validationMessage = remember { mutableStateOf<String?>(null) }
    Column(
        modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Shown for reference only: readOnly plus a handler that ignores input keeps it pinned to
        // the username parameter.
        OutlinedTextField(
            value = username,
            onValueChange = adminCredentialNoOpChange(),
            readOnly = true,
            label = { Text("Current Username") },
            modifier = Modifier.fillMaxWidth(),
        )
        OutlinedTextField(
            value = newUsername.value,
            onValueChange = adminCredentialNameChange(newUsername),
            label = { Text("New Username") },
            singleLine = true,
            modifier = Modifier.fillMaxWidth(),
        )
        OutlinedTextField(
            value = currentPassword.value,
            onValueChange = adminCredentialCurrentPasswordChange(currentPassword),
            label = { CurrentPasswordLabel() },
            visualTransformation = PasswordVisualTransformation(),
            singleLine = true,
            modifier = Modifier.fillMaxWidth(),
        )
        OutlinedTextField(
            value = newPassword.value,
            onValueChange = adminCredentialNewPasswordChange(newPassword),
            label = { NewPasswordLabel() },
            visualTransformation = PasswordVisualTransformation(),
            singleLine = true,
            modifier = Modifier.fillMaxWidth(),
        )
        OutlinedTextField(
            value = confirmPassword.value,
            onValueChange = adminCredentialConfirmPasswordChange(confirmPassword),
            label = { ConfirmNewPasswordLabel() },
            visualTransformation = PasswordVisualTransformation(),
            singleLine = true,
            modifier = Modifier.fillMaxWidth(),
        )
        validationMessage.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        // The button is disabled while saving is true, so a second tap cannot start another save
        // until the caller clears the flag; the label also switches on saving.
        Button(
            onClick = adminCredentialSaveAction(
                onChangeAdminCredentials, newUsername, currentPassword, newPassword, confirmPassword, validationMessage,
            ),
            enabled = !saving,
            modifier = Modifier.fillMaxWidth(),
            content = adminCredentialSaveLabel(saving),
        )
    }
}
