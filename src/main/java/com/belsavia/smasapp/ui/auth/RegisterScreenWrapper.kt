/*
 * Exposes the registration screen as a composable value and forwards the success and
 * navigate-to-login callbacks unchanged to ReuseRegisterScreen.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.runtime.Composable
import screens.ReuseRegisterScreen

class RegisterScreenWrapper(
    private val onRegisterSuccess: () -> Unit,
    private val onNavigateToLogin: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ReuseRegisterScreen(
            onRegisterSuccess = onRegisterSuccess,
            onNavigateToLogin = onNavigateToLogin
        )
    }
}
