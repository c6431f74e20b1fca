package com.belsavia.smasapp.ui.admin.documents

import androidx.compose.runtime.MutableState
import app.dto.DocumentDesignItem

/** A `() -> Unit` that closes the prompt and applies the visibility that [PendingConfirmation.CONFIRM_SHARE] stands for. */
internal class ConfirmShareAction(
    private val pending: MutableState<PendingConfirmation>,
    private val controller: DocumentsController,
    private val design: DocumentDesignItem,
) : () -> Unit {
    override fun invoke() {
        // The prompt is closed before the change is sent, so it closes even if no visibility
        // applies.
        pending.value = PendingConfirmation.NONE
        // When the intent maps to no visibility, nothing is sent.
        DocumentDesigns.visibilityForIntent(PendingConfirmation.CONFIRM_SHARE)?.let {
            controller.changeSharing(design.id, it)
        }
    }
}
