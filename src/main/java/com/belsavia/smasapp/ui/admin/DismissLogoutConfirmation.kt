/*
 * A reusable no-argument callback that hides the logout confirmation by writing false into its
 * shared state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class DismissLogoutConfirmation(
    private val showLogoutConfirmation: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showLogoutConfirmation.value = false
    }
}
