/*
 * Renders a dialog's single dismiss button. Clicking it runs ClearBulkActionAction on the shared
 * pendingBulkAction state, and BulkActionSingletons supplies the button label.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

internal class BulkActionDialogContent(
    private val pendingBulkAction: MutableState<BulkActionMode?>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val onDismiss = remember { ClearBulkActionAction(pendingBulkAction) }
        Button(
            onClick = onDismiss,
            content = BulkActionSingletons.dismissButtonContent
        )
    }
}
