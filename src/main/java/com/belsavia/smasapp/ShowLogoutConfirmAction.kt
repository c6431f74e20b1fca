/*
 * Shows the logout confirmation by setting its shared flag to true.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

internal class ShowLogoutConfirmAction(
    private val showLogoutConfirm: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showLogoutConfirm.value = true
    }
}
