/*
 * Clears the pending password-change state and the typed password, then passes the pending student
 * to the login callback with must_change_password set to false.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda
import app.dto.StudentData

internal class ClearPendingLoginLambda(
    private val onLoginSuccess: Function1<StudentData, Unit>,
    private val pending: StudentData,
    private val pendingPasswordChange: MutableState<StudentData?>,
    private val password: MutableState<String>,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke(
    ) {
        pendingPasswordChange.value = null
        password.value = ""
        onLoginSuccess(
            pending.copy(
                must_change_password = false,
            )
        )
    }
}
