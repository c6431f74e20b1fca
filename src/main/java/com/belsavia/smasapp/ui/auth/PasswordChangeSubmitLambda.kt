/*
 * Closes the password-change prompt and clears the typed password, then launches a logout request
 * on the given scope without waiting for it.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.dto.StudentData

internal class PasswordChangeSubmitLambda(
    private val pending: StudentData,
    private val scope: CoroutineScope,
    private val pendingPasswordChange: MutableState<StudentData?>,
    private val password: MutableState<String>,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke(
    ) {
        pendingPasswordChange.value = null
        password.value = ""
        // This is null when the student has no mobile token, and logout is then sent with no
        // header value.
        val recoveryToken: String? = pending.mobile_token?.recovery_token
        scope.launch(block = BearerTokenRequestCoroutine(recoveryToken))
    }
}
