package com.belsavia.smasapp.ui.admin.documents

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.dto.DocumentDesignsPayload
import app.encoders.DesignEditor
import app.encoders.UsedByDocumentTypes
import com.belsavia.smasapp.ui.admin.AdminColors

/**
 * Looks up [designId] in the payload and shows the institution view, the editor,
 * or a notice when the design no longer exists.
 */
internal class DesignListItemContent(
    private val controller: DocumentDesignsController,
    private val onOpenDetails: () -> Unit,
    private val onRemoved: () -> Unit,
    private val designId: String,
) {
    @Composable
    operator fun invoke(payload: DocumentDesignsPayload) {
        // A removed design gives null here and falls to the notice branch rather than failing.
        val design = payload.designs.firstOrNull { it.id == designId }
        when {
            // Checked first so the branches below can use `design` as non-null.
            design == null ->
                Text("This design is no longer available.", color = AdminColors.noticeText)
            // Institution designs only show where they are used and never reach the editor; any
            // other source value opens the editor.
            design.source == "INSTITUTION" ->
                UsedByDocumentTypes(payload, design)
            else ->
                DesignEditor(controller, payload, design, onOpenDetails, onRemoved)
        }
    }
}
