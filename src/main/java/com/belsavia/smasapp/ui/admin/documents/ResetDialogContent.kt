/*
 * Text button whose click clears the controller's action error and whose label comes from
 * DocumentsLambdas.
 */
package com.belsavia.smasapp.ui.admin.documents

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

@Composable
fun ResetDialogContent(controller: DocumentsController) {
    TextButton(
        onClick = DismissControllerAction(controller),
        content = DocumentsLambdas.resetButtonContent,
    )
}
