/*
 * Composable wrapper that passes the controller, design payload, single design item and its
 * open-details and removed callbacks unchanged to DesignEditor.
 */
package com.belsavia.smasapp.ui.admin.documents

import androidx.compose.runtime.Composable
import components.DesignEditor
import app.dto.DocumentDesignItem
import app.dto.DocumentDesignsPayload

@Composable
public fun DocumentItemContent(
    controller: DocumentsController,
    payload: DocumentDesignsPayload,
    design: DocumentDesignItem,
    onOpenDetails: () -> Unit,
    onRemoved: () -> Unit
) {
    DesignEditor(controller, payload, design, onOpenDetails, onRemoved)
}
