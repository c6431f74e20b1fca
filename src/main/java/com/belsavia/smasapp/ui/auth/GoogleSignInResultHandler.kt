/*
 * Turns the picker's ActivityResult into either an error string or one of three callbacks.
 * Failures before the network call (no data, ApiException, other exceptions, missing ID token)
 * clear isGoogleLoading at once. Once the token is sent, the coroutine's finally clears it
 * instead. errorMessage and isGoogleLoading are caller-owned MutableStates, so every write here
 * reaches the UI directly. Admin sessions are routed apart from all other users.
 */
package com.belsavia.smasapp.ui.auth

import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.ApiClient
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Receives the result of the Google Sign-In picker activity and verifies the token.
 */
internal class GoogleSignInResultHandler(
    private val scope: CoroutineScope,
    private val isGoogleLoading: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    private val onAdminLoginSuccess: (UserR, GoogleUserR?) -> Unit,
    private val onLoginSuccess: (AuthSession) -> Unit,
    private val onOfflineGoogleAdminLoginAttempt: (GoogleUserR?) -> Unit
) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        val data = result.data
        // A null Intent is treated as a cancel, with the same wording as SIGN_IN_CANCELLED below.
        if (data == null) {
            isGoogleLoading.value = false
            errorMessage.value = "Google Sign-In was cancelled."
            return
        }

        val account = try {
            // getResult with ApiException::class.java rethrows a failed task's ApiException as
            // that type, so the first catch can read its status code.
            GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException::class.java)
        } catch (e: ApiException) {
            isGoogleLoading.value = false
            // Known status codes get fixed wording. Any other code uses the exception text, or
            // "Google Sign-In failed (code)." with the number when that text is null or blank.
            val message = when (val code = e.statusCode) {
                CommonStatusCodes.NETWORK_ERROR -> "No internet connection. Please connect to the internet and try again."
                CommonStatusCodes.DEVELOPER_ERROR -> "Google Sign-In is not configured for this app build."
                GoogleSignInStatusCodes.SIGN_IN_CANCELLED -> "Google Sign-In was cancelled."
                else -> e.message.takeUnless { it.isNullOrBlank() }
                    ?: "Google Sign-In failed ($code)."
            }
            errorMessage.value = message
            return
        } catch (e: Exception) {
            isGoogleLoading.value = false
            // Non-API exceptions are classified by isNetworkError on the message text, with a null
            // message passed as empty.
            errorMessage.value = if (isNetworkError(e.message.orEmpty())) {
                "No internet connection. Please connect to the internet and try again."
            } else {
                e.message.takeUnless { it.isNullOrBlank() } ?: "Google Sign-In failed."
            }
            return
        }

        val idToken = account.idToken
        // With no token there is nothing for the backend to verify, so no request is sent.
        if (idToken.isNullOrBlank()) {
            isGoogleLoading.value = false
            errorMessage.value = "Google did not return an ID token."
            return
        }

        // The request runs on the caller's scope; whatever happens inside, finally resets the
        // loading flag.
        scope.launch {
            try {
                val response = ApiClient.authService.loginWithGoogle(GoogleLoginRequest(idToken))
                when {
                    // Success needs both a 2xx response and success == true in the body. A 2xx
                    // with success false skips the 403 and 404 checks and lands in the else
                    // branch.
                    response.isSuccessful && response.body()?.success == true -> {
                        val session = response.body()?.session
                            ?: run {
                                errorMessage.value = "Google login failed. Please try again."
                                return@launch
                            }
                        val user = session.user

                        // When user is null the check fails, so the session goes to onLoginSuccess
                        // unchanged.
                        if (user?.role == AppRole.ADMIN_ROLE) {
                            // If the server sends no googleUser, one is built from the session
                            // user: a two-word name gives its first word as givenName, and a
                            // one-word name is kept whole.
                            val googleUserData = response.body()?.googleUser
                                ?: GoogleUserR(
                                    email = user.email,
                                    name = user.name,
                                    givenName = user.name.substringBefore(' '),
                                    photoUrl = null,
                                    allowedUserId = user.id,
                                    allowedRole = AppRole.ADMIN_ROLE
                                )

                            // Admin ids with the "offline-" prefix go to the offline callback and
                            // never reach onAdminLoginSuccess.
                            if (user.id.startsWith("offline-")) {
                                onOfflineGoogleAdminLoginAttempt(googleUserData)
                                return@launch
                            }

                            onAdminLoginSuccess(user, googleUserData)
                            return@launch
                        }

                        onLoginSuccess(session)
                    }
                    response.code() == 403 -> {
                        errorMessage.value = "Your Google email is not whitelisted for this app role."
                    }
                    response.code() == 404 -> {
                        errorMessage.value = "Google account verification service is unavailable."
                    }
                    else -> {
                        // The message is taken from the body's message first, then a non-blank raw
                        // error body, then fixed text.
                        errorMessage.value = response.body()?.message
                            ?: response.errorBody()?.string()?.takeUnless { it.isBlank() }
                            ?: "Google login failed. Please try again."
                    }
                }
            } catch (e: Exception) {
                // The network wording points admins to the offline path; other failures show the
                // localized message when it is present.
                errorMessage.value = if (isNetworkError(e.message.orEmpty())) {
                    "No internet connection. Admin login can continue offline if this Google account is whitelisted."
                } else {
                    e.localizedMessage.takeUnless { it.isNullOrBlank() }
                        ?: "Could not verify Google login. Please check your connection."
                }
            } finally {
                isGoogleLoading.value = false
            }
        }
    }
}
