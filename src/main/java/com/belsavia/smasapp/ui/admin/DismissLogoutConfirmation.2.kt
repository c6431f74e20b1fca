package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

/**
 * Closes the logout confirmation without logging out.
 */
internal class DismissLogoutConfirmation(
    private val showLogoutConfirmation: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        showLogoutConfirmation.value = false
    }
}
