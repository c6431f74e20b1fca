/*
 * Sends a removal request and reports the outcome through shared state: success runs the removal
 * callback, while a rejected reply or thrown exception sets an error message.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.runtime.MutableState
import app.dto.ApiResponse
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

class RemoveItemCoroutine(private val send: suspend () -> Response<ApiResponse>, private val onRemoved: Function0<Unit>, private val error: MutableState<String?>, private val isSending: MutableState<Boolean>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val response = send()
            val body = response.body()
            // A 2xx reply still counts as failure when its body is missing or its success flag is
            // false.
            if (response.isSuccessful && body != null && body.success) {
                onRemoved.invoke()
            } else {
                error.value =
                    ContentReportDialogs.extractErrorMessage(
                        response,
                        "Couldn't remove it (" + response.code() + ").",
                    )
            }
        } catch (e: Exception) {
            error.value = "Couldn't reach the server. Try again."
        } finally {
            // Clears the sending flag on every path, exceptions included.
            isSending.value = false
        }
    }
}
