package com.belsavia.smasapp.ui.admin.documents

import androidx.compose.runtime.Composable
import screens.DocumentDesignsContent

/**
 * Slot that renders the document designs content bound to this controller.
 */
fun DocumentDesignsContentCall(controller: DocumentsController): @Composable () -> Unit = {
    DocumentDesignsContent(controller)
}
