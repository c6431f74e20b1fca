/*
 * Renders the cancel button of the membership action dialog. Clicking it runs
 * ClearMembershipActionHandler on the selected-student and error states. The button is disabled
 * while a membership action is loading.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import dto.StudentRecord

@Composable
private fun MembershipActionDialog(
    membershipActionLoading: MutableState<Boolean>,
    membershipActionStudent: MutableState<StudentRecord?>,
    membershipActionError: MutableState<String?>
) {
    TextButton(
        onClick = remember {
            ClearMembershipActionHandler(
                membershipActionStudent = membershipActionStudent,
                membershipActionError = membershipActionError
            )
        },
        enabled = !membershipActionLoading.value,
        content = CancelButtonContent6
    )
}
