/*
 * Logs out through the dashboard contract first, and only afterwards clears the flag that shows
 * the logout confirmation.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class LogoutConfirmAction(
    private val thisWith: AdminDashboardContract,
    private val showLogoutConfirmation: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        thisWith.onLogout()
        showLogoutConfirmation.value = false
    }
}
