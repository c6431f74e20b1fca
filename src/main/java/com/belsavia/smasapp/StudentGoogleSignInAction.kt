/*
 * Starts the student Google Sign-In flow. If no web client ID is configured, it stops with an
 * error message. Otherwise it clears the error, raises the verifying flag and builds a client that
 * requests email, profile and an ID token for that client ID.
 */
package com.belsavia.smasapp

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions

internal class StudentGoogleSignInAction(
    private val activity: MainActivity,
    private val studentGoogleError: MutableState<String?>,
    private val isVerifyingStudentGoogle: MutableState<Boolean>,
    private val studentGoogleSignInLauncher: ActivityResultLauncher<Intent>,

) : () -> Unit {
    override operator fun invoke() {
        val webClientId = activity.getWebClientId()
        if (webClientId.isBlank()) {
            studentGoogleError.value = "Google Sign-In is not configured yet. Add the SMAS web client ID to smas_google_web_client_id or google-services.json."
            return@invoke
        }

        try {
            studentGoogleError.value = null
            isVerifyingStudentGoogle.value = true
            val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestProfile()
                .requestIdToken(webClientId)
                .build()
            val googleSignInClient = GoogleSignIn.getClient(activity, options)
            // The interactive sign-in intent is launched once the silent attempt completes,
            // whatever its outcome.
            googleSignInClient.silentSignIn().addOnCompleteListener {
                studentGoogleSignInLauncher.launch(googleSignInClient.signInIntent)
            }
        } catch (exception: Exception) {
            // Only exceptions thrown during setup reach here. The verifying flag is reset, and a
            // blank or missing message falls back to generic text.
            isVerifyingStudentGoogle.value = false
            studentGoogleError.value = exception.message
                ?.takeIf { it.isNotBlank() }
                ?: "Could not open Google Sign-In."
        }
    }
}
