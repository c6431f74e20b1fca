/*
 * Stores the five login callbacks plus an integer and, when invoked, passes those callbacks
 * unchanged and in the same order to LoginScreen, so building the object and composing the screen
 * happen separately.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.runtime.Composable
import app.LoginScreen

class LoginScreenContent(
private val onLoginSuccess: (String) -> Unit,
    private val onAdminLoginSuccess: (String, String) -> Unit,
    private val onOfflineAdminLoginAttempt: (String, String, String) -> Unit,
    private val onOfflineGoogleAdminLoginAttempt: (String) -> Unit,
    private val onNavigateToRegister: () -> Unit,
    private val changed: Int) {

    @Composable
    fun invoke() {
        LoginScreen(
            onLoginSuccess,
            onAdminLoginSuccess,
            onOfflineAdminLoginAttempt,
            onOfflineGoogleAdminLoginAttempt,
            onNavigateToRegister
        )
    }
}
