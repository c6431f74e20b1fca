/*
 * Handles the sign-in tap. It rejects the tap when either credential is blank. Otherwise it
 * switches the shared loading and error state, then starts LoginCoroutine in the given scope. That
 * coroutine receives the same MutableState objects and all of the success and offline callbacks,
 * so it can report its outcome back through them.
 */
package com.belsavia.smasapp.ui.auth

import android.content.Context
import androidx.compose.runtime.MutableState
import app.encoders.setBooleanState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Sign-in button click: checks that both credentials are filled in,
 * then shows the loading state and launches the login coroutine.
 */
class LoginClickAction(
    private val scope: CoroutineScope,
    private val username: MutableState<String>,
    private val password: MutableState<String>,
    private val errorMessage: MutableState<String?>,
    private val isLoading: MutableState<Boolean>,
    private val loadingMessage: MutableState<String>,
    private val context: Context,
    private val onAdminLoginSuccess: (AdminUserDto, String) -> Unit,
    private val onLoginSuccess: (DoctorDto) -> Unit,
    private val onOfflineAdminLoginAttempt: (String, String?, String?) -> Unit,
    private val serverBaseUrl: MutableState<String>,
    private val pendingPasswordChange: MutableState<Boolean>
) {

    operator fun invoke() {
        // isBlank also rejects input made only of spaces, such as "   ". On this path no loading
        // state is set and no coroutine is launched.
        if (username.value.isBlank() || password.value.isBlank()) {
            errorMessage.value = "Please enter both username and password"
            return
        }
        // The loading flag and message are set before launch, so the busy state begins with this
        // click rather than when the coroutine first runs.
        setBooleanState(true, isLoading)
        loadingMessage.value = "Signing in..."
        // Clearing the error stops an earlier failure message from showing beside the new sign-in
        // attempt.
        errorMessage.value = null
        scope.launch {
            LoginCoroutine(
                context = context,
                onAdminLoginSuccess = onAdminLoginSuccess,
                onLoginSuccess = onLoginSuccess,
                onOfflineAdminLoginAttempt = onOfflineAdminLoginAttempt,
                username = username,
                password = password,
                loadingMessage = loadingMessage,
                serverBaseUrl = serverBaseUrl,
                pendingPasswordChange = pendingPasswordChange,
                errorMessage = errorMessage,
                isLoading = isLoading
            ).invoke()
        }
    }

}
