/*
 * Shows a button labelled by LogoutTextButtonContent; clicking it runs LogoutConfirmAction with
 * the dashboard and the confirmation flag.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
internal fun LogoutConfirmationContent(
    dashboard: AdminDashboardContract,
    showLogoutConfirmation: MutableState<Boolean>,
) {
    val logoutAction = LogoutConfirmAction(dashboard,showLogoutConfirmation)
    Button(logoutAction, content = LogoutTextButtonContent())
}
