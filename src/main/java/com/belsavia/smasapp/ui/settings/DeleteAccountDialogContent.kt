/*
 * Renders the confirm button of the delete-account dialog and runs the deletion request when it is
 * tapped. It builds an AccountDeleteRequest from the shared password and confirm state and passes
 * it to the injected send function. The result is written to doneMessage or error, and isSending
 * is raised for the request's duration, which also relabels the button.
 */
package com.belsavia.smasapp.ui.settings

import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.font.FontWeight
import app.dto.AccountDeleteRequest
import dto.AccountDeleteResponse
import kotlinx.coroutines.launch
import retrofit2.Response

@Composable
internal fun DeleteAccountDialogContent(
    canSend: Boolean,
    scope: kotlinx.coroutines.CoroutineScope,
    isSending: MutableState<Boolean>,
    error: MutableState<String?>,
    send: suspend (AccountDeleteRequest) -> Response<AccountDeleteResponse>,
    password: MutableState<String>,
    confirm: MutableState<String>,
    doneMessage: MutableState<String?>,
) {
    TextButton(
        onClick = {
            isSending.value = true
            error.value = null
            scope.launch {
                try {
                    // The confirmation text is trimmed, but the password is sent exactly as typed.
                    val request = AccountDeleteRequest(password = password.value, confirm = confirm.value.trim())
                    val response = send(request)
                    val body = response.body()
                    // Success needs an HTTP success, a non-null body and body.success true, so a
                    // 200 reply with success false still goes to extractErrorMessage.
                    if (response.isSuccessful && body != null && body.success) {
                        doneMessage.value = body.message ?: "Your account is scheduled for deletion."
                    } else {
                        error.value = extractErrorMessage(response)
                    }
                } catch (e: Exception) {
                    // Any exception thrown by send yields this same connectivity message, whatever
                    // its cause.
                    error.value =
                        "Couldn't reach the server. Check your internet connection and try again."
                } finally {
                    isSending.value = false
                }
            }
        },
        enabled = canSend,
        colors = ButtonDefaults.textButtonColors(contentColor = DangerRed),
    ) {
        Text(
            if (isSending.value) "Deleting..." else "Delete account",
            fontWeight = FontWeight.SemiBold,
        )
    }
}
