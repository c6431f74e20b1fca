/*
 * Checks a Google credential with the server and writes the result into shared Compose state. A
 * successful reply with a success body and a google_user stores that user, saves it through the
 * activity as the pending identity, and clears the error. Anything else sets an error message
 * instead. run clears the verifying flag in finally but never sets it to true itself.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.ApiClient
import app.dto.GoogleAuthRequest
import app.dto.GoogleUser

internal class EducatorGoogleVerifier(
    private val credential: String,
    private val activity: MainActivity,
    private val educatorGoogleUser: MutableState<GoogleUser?>,
    private val educatorGoogleError: MutableState<String?>,
    private val isVerifyingEducatorGoogle: MutableState<Boolean>,
) {

    suspend fun run() {
        try {
            val response = ApiClient.getService().verifyGoogleAuth(GoogleAuthRequest(credential = credential))
            val statusCode = response.code()
            val success = response.isSuccessful
            val body = response.body()
            val googleUser = body?.google_user

            if (success && body != null && body.success && googleUser != null) {
                educatorGoogleUser.value = googleUser
                activity.savePendingGoogleIdentity(googleUser)
                educatorGoogleError.value = null
            } else {
                // Server message first, then the error body, then a status-code fallback
                val errorMessage = body?.message?.takeIf { it.isNotBlank() }
                    ?: response.errorBody()?.let { extractErrorMessage(it.string()) }?.takeIf { it.isNotBlank() }
                    ?: "Google identity verification failed ($statusCode)."
                educatorGoogleError.value = errorMessage
            }
        } catch (e: Exception) {
            // A blank exception message falls back to fixed text, just as blank server messages
            // do.
            educatorGoogleError.value = e.message?.takeIf { it.isNotBlank() } ?: "Could not verify Google identity with SMAS."
        } finally {
            isVerifyingEducatorGoogle.value = false
        }
    }
}
