/*
 * Shows the fixed text "Confirm Logout" as one Material Text composable.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

@Composable
fun ConfirmLogoutText() {
    Text("Confirm Logout")
}
