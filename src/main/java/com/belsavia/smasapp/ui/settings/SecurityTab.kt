/*
 * Lets the signed-in student change their password using three text fields and one button. Each
 * field's text and its shown-or-hidden flag live in separate remembered states. The trailing
 * toggle flips the flag, and the flag picks between plain text and PasswordVisualTransformation.
 * On click, SubmitPasswordChange receives the three current values, the username, the coroutine
 * scope, a status setter, onNotice and a setter for each field. The outcome can therefore reach
 * both the status line below the fields and the caller's notice.
 */
package com.belsavia.smasapp.ui.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

/**
 * The student's password change (settings SECURITY page): current, new and confirmation fields,
 * each with its visibility toggle, and the Update Password button (SubmitPasswordChange). Written
 * from its caller StudentSettingsScreen and the pieces of this package it joins.
 */
@Composable
internal fun SecurityTab(
    username: String,
    onNotice: (SettingsNotice) -> Unit,
) {
    // This scope is cancelled when the tab leaves composition, and it is passed to
    // SubmitPasswordChange.
    val scope = rememberCoroutineScope()
    // These are plain remember calls, so the typed values and visibility flags survive
    // recomposition. They are lost on a configuration change or when the tab leaves composition.
    val oldPass = remember { mutableStateOf("") }
    val newPass = remember { mutableStateOf("") }
    val confirmPass = remember { mutableStateOf("") }
    val oldVisible = remember { mutableStateOf(false) }
    val newVisible = remember { mutableStateOf(false) }
    val confirmVisible = remember { mutableStateOf(false) }
    // Null until a submit reports back; after that, first is the success flag and second is the
    // message shown under the fields.
    val status = remember { mutableStateOf<Pair<Boolean, String>?>(null) }

    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        OutlinedTextField(
            value = oldPass.value,
            onValueChange = { oldPass.value = it },
            label = { CurrentPasswordLabel() },
            singleLine = true,
            visualTransformation = if (oldVisible.value) VisualTransformation.None else PasswordVisualTransformation(),
            trailingIcon = { OldPasswordToggle(oldVisible.value) { oldVisible.value = it } },
            modifier = Modifier.fillMaxWidth(),
        )
        OutlinedTextField(
            value = newPass.value,
            onValueChange = { newPass.value = it },
            label = { NewPasswordLabel() },
            singleLine = true,
            visualTransformation = if (newVisible.value) VisualTransformation.None else PasswordVisualTransformation(),
            trailingIcon = { NewPasswordToggle(newVisible.value) { newVisible.value = it } },
            modifier = Modifier.fillMaxWidth(),
        )
        // ConfirmPasswordToggleButton takes its setter first and the flag second, which is the
        // reverse of the two toggles above.
        OutlinedTextField(
            value = confirmPass.value,
            onValueChange = { confirmPass.value = it },
            label = { ConfirmPasswordLabel() },
            singleLine = true,
            visualTransformation = if (confirmVisible.value) VisualTransformation.None else PasswordVisualTransformation(),
            trailingIcon = { ConfirmPasswordToggleButton({ confirmVisible.value = it }, confirmVisible.value) },
            modifier = Modifier.fillMaxWidth(),
        )
        // A success message uses the theme's primary colour and a failure uses its error colour.
        // Nothing is drawn while status is null.
        status.value?.let { (ok, message) ->
            Text(message, color = if (ok) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.error)
        }
        // The handler is rebuilt on every recomposition, and each keystroke causes one, so a click
        // submits the values currently in the fields. The three setters let the submit write back
        // into the fields.
        Button(
            onClick = SubmitPasswordChange(
                newPass.value, confirmPass.value, { ok, message -> status.value = ok to message }, onNotice,
                oldPass.value, scope, username, { oldPass.value = it }, { newPass.value = it }, { confirmPass.value = it },
            ),
            modifier = Modifier.fillMaxWidth(),
        ) {
            UpdatePasswordButtonLabel()
        }
    }
}
