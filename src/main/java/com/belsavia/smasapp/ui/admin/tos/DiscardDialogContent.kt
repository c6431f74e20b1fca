package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.Composable

// Recomposes the discard dialog with the same callbacks.
internal class DiscardDialogContent(private val onDiscard: () -> Unit, private val onDismiss: () -> Unit) {
    @Composable
    operator fun invoke() {
        // The same two callbacks are passed on unchanged on every recomposition.
        TosDiscardDialog(this.onDiscard, this.onDismiss)
    }

}
