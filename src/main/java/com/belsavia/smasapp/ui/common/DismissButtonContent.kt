/*
 * Dismiss button that calls onDismiss and is disabled while isSending is true, with
 * SettingsLambdas.lambda_5 as its content.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
internal fun DismissButtonContent(onDismiss: () -> Unit, isSending: MutableState<Boolean>) {
    androidx.compose.material3.Button(onClick = onDismiss, enabled = !isSending.value, content = SettingsLambdas.lambda_5)
}
