/*
 * Holds a design id and callbacks so that calling the object composes the management panel for
 * that design.
 */
package com.belsavia.smasapp.ui.admin.documents

import androidx.compose.runtime.Composable
import app.encoders.DesignManagementPanel

/** Composes [DesignManagementPanel] for the design [designId]. */
internal class DesignRowContent(
    private val controller: DocumentsController,
    private val designId: String,
    private val onOpenDetails: (() -> Unit)?,
    private val onRemoved: () -> Unit,
) {
    /**
     * A null onOpenDetails is passed on unchanged.
     */
    @Composable
    operator fun invoke() = DesignManagementPanel(controller, designId, onOpenDetails, onRemoved)
}
