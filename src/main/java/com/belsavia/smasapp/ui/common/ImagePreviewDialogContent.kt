/*
 * Builds a composable lambda that opens the shared image viewer for one URL and forwards the
 * dismiss callback.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.runtime.Composable

fun ImagePreviewDialogContent(
    imageUrl: String,
    contentDescription: String,
    onDismiss: () -> Unit,
): @Composable () -> Unit = {
    PostImageViewer.showImageViewer(imageUrl, contentDescription, onDismiss)
}
