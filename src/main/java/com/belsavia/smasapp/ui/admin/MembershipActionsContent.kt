/*
 * Composable holder that captures a student entry, flags, labels and callbacks when constructed,
 * and on invoke renders LeaveClassAction with all of them passed through unchanged.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import app.dto.ListOption

class MembershipActionsContent(
    private val student: ListOption,
    private val showRestoreAction: Boolean,
    private val actionLoading: Boolean,
    private val onMembershipAction: (ListOption) -> Unit,
    private val actionLabel: String?,
    private val secondaryActionLabel: String?,
    private val onSecondaryAction: () -> Unit
) {
    @Composable
    operator fun invoke() {
        LeaveClassAction(student, showRestoreAction, actionLoading, onMembershipAction, actionLabel, secondaryActionLabel, onSecondaryAction)
    }
}
