/*
 * Composable wrapper that renders the sharing options for one design and passes the controller
 * through unchanged.
 */
package com.belsavia.smasapp.ui.admin.documents

import androidx.compose.runtime.Composable
import components.SharingOptions
import com.belsavia.smasapp.ui.admin.documents.Design

/**
 * Shows [SharingOptions] for [design].
 */
@Composable
fun DesignItemComposable(
    controller: DocumentsController,
    design: Design
) {
    SharingOptions(
        controller = controller,
        design = design
    )
}
