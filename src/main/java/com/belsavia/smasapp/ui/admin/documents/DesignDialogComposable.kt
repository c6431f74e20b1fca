/*
 * Composable wrapper that passes the documents controller and the completion callback straight to
 * the shared designs screen.
 */
package com.belsavia.smasapp.ui.admin.documents

import androidx.compose.runtime.Composable
import components.SharedDesignsScreen
import com.belsavia.smasapp.ui.admin.documents.Design

/**
 * Shows [SharedDesignsScreen] for [controller].
 */
@Composable
fun DesignDialogComposable(
    controller: DocumentsController,
    onDone: (Design) -> Unit
) {
    SharedDesignsScreen(
        controller = controller,
        onDone = onDone
    )
}
