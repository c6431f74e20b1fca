/*
 * Composable slot that shows the completed card, wired to the given preview callback.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.Composable

internal class PreviewButtonContent(private val onPreview: () -> Unit) {
    @Composable
    operator fun invoke() {
        ShowCompletedCard(onPreview = onPreview)
    }
}
