/*
 * Confirms logout by clearing the confirmation dialog flag first and then running the logout
 * callback.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

internal class ConfirmLogoutAction(
    private val onLogout: () -> Unit,
    private val showLogoutConfirm: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showLogoutConfirm.value = false
        onLogout()
    }
}
