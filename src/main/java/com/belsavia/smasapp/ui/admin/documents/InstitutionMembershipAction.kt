/*
 * A no-argument callback that stages a prompt for institution visibility rather than changing the
 * visibility directly.
 */
package com.belsavia.smasapp.ui.admin.documents

import androidx.compose.runtime.MutableState
import app.dto.DocumentDesignItem

/** Stages the confirmation for switching [design] to institution visibility. */
internal class InstitutionMembershipAction(
    private val design: DocumentDesignItem,
    private val membership: MembershipState,
    private val pending: MutableState<PendingConfirmation>,
) : () -> Unit {
    override fun invoke() {
        // The returned intent replaces any pending prompt, and ConfirmShareAction or
        // ResetPendingAction later set pending back to NONE.
        pending.value =
            DocumentDesigns.intentForVisibility(design, "INSTITUTION", membership)
    }
}
