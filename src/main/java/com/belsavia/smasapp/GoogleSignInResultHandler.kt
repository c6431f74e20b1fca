/*
 * Handles the result of the educator Google Sign-In activity. It extracts the signed-in account
 * from the returned intent and maps each failure to a user-facing message in educatorGoogleError.
 * When a non-blank ID token is present, it launches EducatorGoogleVerifier in the coroutine scope.
 * isVerifyingEducatorGoogle is cleared on every failure path here; on success it is left unchanged
 * and handed to the verifier.
 */
package com.belsavia.smasapp

import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.dto.GoogleUser
import com.belsavia.smasapp.ui.auth.isAuthNetworkError

class GoogleSignInResultHandler(
    private val coroutineScope: CoroutineScope,
    private val isVerifyingEducatorGoogle: MutableState<Boolean>,
    private val educatorGoogleError: MutableState<String?>,
    private val activity: MainActivity,
    private val educatorGoogleUser: MutableState<GoogleUser?>
) : (ActivityResult) -> Unit {

    override fun invoke(result: ActivityResult) {
        // Starts as the no-internet text. It is kept for status 7, or for an exception whose
        // message isAuthNetworkError accepts, and is replaced otherwise.
        var message = "No internet connection. Please connect to the internet and try again."
        val signInData = result.data
        // A null result intent is reported the same way as a cancellation.
        if (signInData == null) {
            isVerifyingEducatorGoogle.value = false
            educatorGoogleError.value = "Google Sign-In was cancelled."
        } else {
            val account = try {
                GoogleSignIn.getSignedInAccountFromIntent(
                    signInData
                ).getResult(ApiException::class.java)
            } catch (ex: ApiException) {
                isVerifyingEducatorGoogle.value = false
                val statusCode = ex.status.statusCode
                // 7: network error, 10: developer (configuration) error, 12501: sign-in cancelled
                if (statusCode != 7) {
                    // For example, status 10 gives the configuration message and 12501 gives the
                    // cancellation text. Any other code, such as 8, gives the exception's
                    // non-blank message or else "Google Sign-In failed (8).".
                    message = if (statusCode != 10) {
                        if (statusCode != 12501) {
                            val errorText = ex.message
                            if (errorText != null) {
                                if (errorText.isNotBlank()) {
                                    educatorGoogleError.value = errorText
                                    // A non-blank exception message is shown as it is, and the
                                    // early return skips the assignment of message further down.
                                    return
                                }
                            }
                            "Google Sign-In failed ($statusCode)."
                        } else {
                            "Google Sign-In was cancelled."
                        }
                    } else {
                        "Google Sign-In is not configured for this app build. Check the OAuth client package name and SHA-1 fingerprint."
                    }
                }
                educatorGoogleError.value = message
                return
            } catch (ex: Exception) {
                isVerifyingEducatorGoogle.value = false
                // A null message is checked as an empty string. A non-network exception shows its
                // own non-blank message or the generic failure text.
                if (!isAuthNetworkError(
                        ex.message ?: ""
                    )
                ) {
                    val errorText = ex.message
                    message = if (errorText != null && errorText.isNotBlank()) errorText else "Google Sign-In failed."
                }
                educatorGoogleError.value = message
                return
            }
            val token = account.idToken
            // A blank token counts as missing, so an empty string is never sent for verification.
            val idToken = if (token != null && token.isNotBlank()) token else null
            if (idToken == null) {
                isVerifyingEducatorGoogle.value = false
                educatorGoogleError.value = "Google did not return an ID token. Check the SMAS web client ID setup."
            } else {
                // Verification runs asynchronously, and this handler returns before it finishes.
                coroutineScope.launch {
                    EducatorGoogleVerifier(
                        idToken,
                        activity,
                        educatorGoogleUser,
                        educatorGoogleError,
                        isVerifyingEducatorGoogle
                    ).run()
                }
            }
        }
    }
}
