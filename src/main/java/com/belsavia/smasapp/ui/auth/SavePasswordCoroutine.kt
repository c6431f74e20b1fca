/*
 * Sends the temporary and new password to the changePassword endpoint. It calls onSaved only when
 * the HTTP call succeeds and the body reports success. Any other outcome becomes a message in
 * error.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.ApiClient
import app.dto.PasswordUpdate

suspend fun savePasswordCoroutine(
    temporaryPassword: String,
    onSaved: () -> Unit,
    newPassword: MutableState<String>,
    error: MutableState<String?>,
    busy: MutableState<Boolean>
) {
    try {

        val result =
            ApiClient.service
                .changePassword(

                    PasswordUpdate(

                        current_password =
                            temporaryPassword,

                        new_password =
                            newPassword.value
                    )
                )

        val body =
            result.body()

        if (
            result.isSuccessful &&
            body?.success == true
        ) {

            onSaved()

        } else {

            // Prefers the body's message. Otherwise it parses the error body, and if reading it
            // throws, runCatching yields null so extractErrorMessage receives the default text.
            error.value =
                body?.message
                    ?: extractErrorMessage(
                        runCatching { result.errorBody()?.string() }.getOrNull(),
                        "Could not save your new password."
                    )
        }

    } catch (_: Exception) {

        error.value =
            "Could not reach SMAS. Check your connection and try again."

    } finally {

        // busy is reset on every path, including success, server errors and exceptions. This
        // re-enables the sheet's buttons.
        busy.value = false
    }
}
