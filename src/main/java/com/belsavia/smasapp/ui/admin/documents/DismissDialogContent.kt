/*
 * Dialog dismiss button whose click calls onDismiss; its label comes from a shared lambda.
 */
package com.belsavia.smasapp.ui.admin.documents

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

@Composable
internal fun DismissDialogContent(
    onDismiss: () -> Unit
) {
    TextButton(
        onClick = onDismiss, content = DocumentsLambdas.lambda20
    )
}
