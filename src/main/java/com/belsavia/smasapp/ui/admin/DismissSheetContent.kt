/*
 * Composable content that shows a single text button which calls the supplied dismiss callback,
 * with its label content taken from CancelButtonContent4.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

class DismissSheetContent(
    private val onDismiss: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TextButton(onDismiss, content = CancelButtonContent4())
    }
}
