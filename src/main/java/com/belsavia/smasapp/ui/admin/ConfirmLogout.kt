/*
 * Builds the logout action, which calls the contract's onLogout and then hides the logout
 * confirmation.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal fun AdminDashboardContract.ConfirmLogout(showLogoutConfirmation: MutableState<Boolean>) = {
    onLogout()
    showLogoutConfirmation.value = false
}
