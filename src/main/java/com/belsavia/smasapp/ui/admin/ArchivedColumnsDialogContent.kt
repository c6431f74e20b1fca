/*
 * Builds the dialog's close button. Clicking it runs ArchivedColumnsDialogDismissAction on the
 * shared visibility state, and CloseButtonLambda supplies the label.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

/** Dismiss button of the archived columns dialog. */
fun ArchivedColumnsDialogContent(
    showArchivedColumnsDialog: MutableState<Boolean>
): @Composable () -> Unit = {
    val onDismiss = remember(showArchivedColumnsDialog) {
        // The handler is remembered per state object, so recompositions reuse one handler instead
        // of building a new one each time.
        ArchivedColumnsDialogDismissAction(showArchivedColumnsDialog)
    }
    TextButton(
        onClick = onDismiss,
        content = CloseButtonLambda
    )
}
