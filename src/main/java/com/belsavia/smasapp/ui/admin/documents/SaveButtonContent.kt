/*
 * Save button that is enabled only when valid is non-null; a click passes that non-null value to
 * onSave.
 */
package com.belsavia.smasapp.ui.admin.documents

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

@Composable
public fun SaveButtonContent(
    valid: String?, onSave: (String) -> Unit
) {
    TextButton(
        enabled = valid != null, onClick = {
            if (valid != null) {
                onSave(valid)
            }
        }, content = DocumentsLambdas.lambda19
    )
}
