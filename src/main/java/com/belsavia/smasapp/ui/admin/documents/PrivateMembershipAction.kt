/*
 * A no-argument callback that stages a prompt for private visibility rather than changing the
 * visibility directly.
 */
package com.belsavia.smasapp.ui.admin.documents

import androidx.compose.runtime.MutableState
import app.dto.DocumentDesignItem

/** Stages the confirmation for switching [design] to private visibility. */
internal class PrivateMembershipAction(
    private val design: DocumentDesignItem,
    private val membership: MembershipState,
    private val pending: MutableState<PendingConfirmation>,
) : () -> Unit {
    override fun invoke() {
        // The design and current membership go to intentForVisibility, and the result overwrites
        // pending, which ResetPendingAction sets back to NONE.
        pending.value =
            DocumentDesigns.intentForVisibility(design, "PRIVATE", membership)
    }
}
