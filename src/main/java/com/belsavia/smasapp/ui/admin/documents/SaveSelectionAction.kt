/*
 * Saves the checked report types for one design. DocumentDesigns.filterSelectedTypes first checks
 * the selection against the payload's supported types, and updateDesignReportTypes then sends it
 * unless the controller is busy.
 */
package com.belsavia.smasapp.ui.admin.documents

import androidx.compose.runtime.MutableState
import app.dto.DocumentDesignItem
import app.dto.DocumentDesignsPayload

internal class SaveSelectionAction(private val controller: DocumentsController, private val design: DocumentDesignItem, private val payload: DocumentDesignsPayload, private val selected: MutableState<Set<String>>) : () -> Unit {
    override fun invoke() {
        controller.updateDesignReportTypes(design.id, DocumentDesigns.filterSelectedTypes(selected.value, payload.supported_report_types))
    }
}
