package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

/**
 * Closes the logout confirmation dialog without logging out.
 */
private class DismissLogoutConfirmation(
    private val showLogoutConfirmation: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showLogoutConfirmation.value = false
    }
}
