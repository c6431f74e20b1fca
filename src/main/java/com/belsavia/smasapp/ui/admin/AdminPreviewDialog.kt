/*
 * Composable wrapper that shows GradingPreviewDialog and passes its title, grading preview, and
 * confirm and dismiss callbacks through unchanged.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import app.dto.GradingPreview

internal class AdminPreviewDialog(
    private val title: String,
    private val preview: GradingPreview,
    private val onConfirm: () -> Unit,
    private val onDismiss: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() { GradingPreviewDialog(title, preview, onConfirm, onDismiss) }
}
