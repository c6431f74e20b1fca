/*
 * Composable lambda showing the fixed question text for the logout confirmation.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

val logoutConfirmText: @Composable () -> Unit = {
    Text("Do you want to log out from the admin dashboard?")
}
