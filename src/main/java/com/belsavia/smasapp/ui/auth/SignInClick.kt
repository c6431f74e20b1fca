/*
 * Click handler for the sign-in button. It checks that both fields are filled and sets the loading
 * state. It then launches a SignInCoroutine in the given scope and passes it the state holders and
 * the admin, student and offline-admin callbacks.
 */
package com.belsavia.smasapp.ui.auth

import android.content.Context
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.model.AdminMobileSession
import com.belsavia.smasapp.data.model.StudentData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SignInClick(
    private val scope: CoroutineScope,
    private val username: MutableState<String>,
    private val password: MutableState<String>,
    private val errorMessage: MutableState<String?>,
    private val isLoading: MutableState<Boolean>,
    private val loadingMessage: MutableState<String>,
    private val context: Context,
    private val onAdminLoginSuccess: (AdminMobileSession, String) -> Unit,
    private val onLoginSuccess: (StudentData) -> Unit,
    private val onOfflineAdminLoginAttempt: suspend (username: String, password: String) -> AdminMobileSession?,
    private val serverBaseUrl: MutableState<String>
) : Function0<Unit> {
    override fun invoke() {
        // isBlank treats whitespace-only input as empty, so a username of "   " stops here and
        // nothing is launched.
        if (username.value.isBlank() || password.value.isBlank()) {
            errorMessage.value = "Please enter both username and password"
            return
        }
        // These flags are set synchronously before the launch, so the loading message appears at
        // once. Clearing errorMessage removes the error from the previous attempt.
        isLoading.value = true
        loadingMessage.value = "Signing in..."
        errorMessage.value = null

        // The coroutine receives the MutableState holders themselves rather than snapshots of
        // their values.
        scope.launch(
            block = SignInCoroutine(
                context = context,
                onAdminLoginSuccess = onAdminLoginSuccess,
                onLoginSuccess = onLoginSuccess,
                onOfflineAdminLoginAttempt = onOfflineAdminLoginAttempt,
                username = username,
                password = password,
                loadingMessage = loadingMessage,
                serverBaseUrl = serverBaseUrl,
                errorMessage = errorMessage,
                isLoading = isLoading
            )
        )
    }
}
