/*
 * Shows the logout confirmation by setting its visibility state to true.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

internal class OpenLogoutConfirm(private val showLogoutConfirmState: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showLogoutConfirmState.value = true
    }
}
