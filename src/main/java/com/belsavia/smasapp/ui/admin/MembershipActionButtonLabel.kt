/*
 * Supplies the content lambda for the membership action button, switching between a progress
 * spinner and a text label based on two shared Boolean states.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal fun MembershipActionButtonLabel(
    membershipActionLoading: MutableState<Boolean>,
    membershipActionIsRestore: MutableState<Boolean>
): @Composable RowScope.() -> Unit = {
                if (membershipActionLoading.value) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(16.dp),
                        strokeWidth = 2.dp
                    )
                } else {
                    // The label reads Restore when membershipActionIsRestore is true and Remove
                    // otherwise, and loading takes precedence over both.
                    Text(if (membershipActionIsRestore.value) "Restore" else "Remove")
                }
}
