/*
 * Confirm handler for the make-private prompt. It clears the pending state first, then asks the
 * controller to change the design's sharing to the visibility that DocumentDesigns maps from the
 * make-private intent.
 */
package com.belsavia.smasapp.ui.admin.documents

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.ui.admin.documents.Design

class ConfirmMakePrivateAction(
    private val pending: MutableState<PendingConfirmation>,
    private val controller: DocumentsController,
    private val design: Design
) : () -> Unit {
    override fun invoke() {
        pending.value = PendingConfirmation.NONE

        val visibility = DocumentDesigns.visibilityForIntent(
            PendingConfirmation.CONFIRM_MAKE_PRIVATE
        )

        // When no visibility is mapped, the prompt still closes but sharing is left unchanged.
        if (visibility != null) {
            controller.changeSharing(
                designId = design.id,
                visibility = visibility
            )
        }
    }
}
