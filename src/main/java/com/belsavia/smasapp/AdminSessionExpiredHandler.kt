/*
 * Handles an admin session expiry message by clearing the admin session state. A failure dialog
 * follows only when a session existed or the user was off the login screen.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.AdminSession
import kotlin.jvm.internal.Lambda

class AdminSessionExpiredHandler(
    private val clearAdminSessionState: Function0<Unit>,
    private val showAdminFailureDialog: Function2<String, String, Unit>,
    private val adminSession: MutableState<AdminSession?>,
    private val currentScreen: MutableState<Screen>
) : Lambda<Unit>(1), Function1<String?, Unit> {
    override fun invoke(message: String?) {
        // Computed before clearAdminSessionState runs, so the choice reflects the state at the
        // moment the expiry arrived.
        val shouldReportExpired = adminSession.value != null || currentScreen.value != Screen.Login
        clearAdminSessionState()
        if (shouldReportExpired) {
            showAdminFailureDialog(
                message?.takeIf { it.isNotBlank() } ?: "Admin session expired. Please log in again.",
                "Session Expired"
            )
        }
    }

}
