/*
 * Renders the Logout text button, whose click runs the contract's logout and closes the
 * confirmation.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * The AdminDashboardContract receiver is required because ConfirmLogout calls its onLogout.
 */
@Composable
internal fun AdminDashboardContract.LogoutConfirmButton(
    showLogoutConfirmation: MutableState<Boolean>,
) {
    TextButton(onClick = ConfirmLogout(showLogoutConfirmation)) {
        Text("Logout")
    }
}
