/*
 * Wraps the caller's cancel callback in a TextButton whose content comes from
 * TosScreenLambdas.lambda11.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

@Composable
internal fun TosCancelButtonContent(
    onCancel: () -> Unit
) {
    TextButton(onClick = onCancel, content = TosScreenLambdas.lambda11)
}
