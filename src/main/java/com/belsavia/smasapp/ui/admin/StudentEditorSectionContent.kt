/*
 * Builds the account fields of a student editor as column-scoped content. A username field is
 * always shown. In create mode a password field follows it; in edit mode a reset-password button,
 * a short explanation and any reset error appear instead. The caller owns every MutableState, and
 * the handlers here only write to those states, so the shared state is what ties this section to
 * the save and reset flows.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

internal fun StudentEditorSectionContent(
    username: MutableState<String>,
    isCreateMode: Boolean,
    password: MutableState<String>,
    isSaving: Boolean,
    resetPasswordError: MutableState<String?>,
    showResetPasswordConfirm: MutableState<Boolean>,
    isResettingPassword: MutableState<Boolean>
): @Composable ColumnScope.() -> Unit = {
    TextField(
        value = username.value,
        onValueChange = remember(username) { UsernameChangeHandler(username) },
        label = UsernameLabel,
        modifier = Modifier.fillMaxWidth(),
        singleLine = true,
        colors = AdminColors.textFieldColors()
    )

    if (isCreateMode) {
        TextField(
            value = password.value,
            onValueChange = remember(password) { PasswordChangeHandler(password) },
            label = ParentPasswordLabel,
            modifier = Modifier.fillMaxWidth(),
            singleLine = true,
            colors = AdminColors.textFieldColors()
        )
    } else {
        // Disabled while a save or a reset is under way, so it cannot be pressed again
        // mid-request. A click hands the error and confirm states to ClearResetPasswordAction, and
        // that action is rebuilt only when either state object changes.
        OutlinedButton(
            onClick = remember(resetPasswordError, showResetPasswordConfirm) {
                ClearResetPasswordAction(resetPasswordError, showResetPasswordConfirm)
            },
            modifier = Modifier.fillMaxWidth(),
            enabled = !isSaving && !isResettingPassword.value,
            content = ResetPasswordButtonText(isResettingPassword)
        )
        Text(
            text = "For a student who forgot their password. They get a temporary password and choose a new one after signing in.",
            color = AdminColors.textPrimary().copy(alpha = 0.7f),
            style = MaterialTheme.typography.bodySmall
        )
        // Only null hides the error line. An empty string still renders an empty Text.
        if (resetPasswordError.value != null) {
            Text(
                text = resetPasswordError.value.orEmpty(),
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}
