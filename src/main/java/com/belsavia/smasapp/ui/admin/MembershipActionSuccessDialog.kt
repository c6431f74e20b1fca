/*
 * Shows an OK button that runs ResetMembershipAction for the given success state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
fun MembershipActionSuccessDialog(membershipActionSuccess: MutableState<String?>) {
    Button(
        onClick = remember {
            ResetMembershipAction(
                membershipActionSuccess = membershipActionSuccess,
            )
        },
        content = OkButtonLabel,
    )
}
