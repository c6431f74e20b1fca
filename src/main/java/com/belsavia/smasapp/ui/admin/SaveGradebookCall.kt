/*
 * Runs a suspend Retrofit call, decides whether the save succeeded, calls onGradebookChanged on
 * success and shows a short Toast with the best message available; any exception thrown by the
 * call becomes a Toast too.
 */
package com.belsavia.smasapp.ui.admin

import android.content.Context
import android.widget.Toast
import app.dto.AdminGradebookAssessmentMutationResponse
import app.dto.ApiResponse
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

private class SaveGradebookCall(
    private val call: suspend () -> Response<*>,
    private val onGradebookChanged: () -> Unit,
    private val fallback: String,
    private val context: Context,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        try {
            val response = call()
            // Success needs an HTTP 2xx status and no body that is an ApiResponse or
            // AdminGradebookAssessmentMutationResponse carrying success false; a null body or one
            // of another type still passes.
            val success = response.isSuccessful && (
                ((response.body() as? ApiResponse)?.success != false) &&
                    ((response.body() as? AdminGradebookAssessmentMutationResponse)?.success != false)
                )
            if (success) onGradebookChanged()
            // Message priority is the body message, then the error body parsed by
            // parseMessageFromJsonString, then the fallback on success or, for a failed 500
            // response, "Couldn't save (500)."
            val message =
                (response.body() as? ApiResponse)?.message
                    ?: (response.body() as? AdminGradebookAssessmentMutationResponse)?.message
                    ?: response.errorBody()?.string()
                        ?.parseMessageFromJsonString()
                    ?: if (success) fallback else "Couldn't save (${response.code()})."
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        } catch (error: Exception) {
            val message =
                error.localizedMessage ?: "A live server connection is required."
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }
}
