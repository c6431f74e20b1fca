/*
 * Begins an educator's Google sign-in when invoked as a no-argument function. A blank web client
 * ID only sets a configuration error. Otherwise the error is cleared, the verifying flag is set,
 * and a client is built whose sign-out completion hands the launcher to GoogleSignInClickListener.
 * Setup exceptions undo the flag and record a message.
 */
package com.belsavia.smasapp

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignIn

class EducatorGoogleSignInAction(
    private val activity: MainActivity,
    private val educatorGoogleError: MutableState<String?>,
    private val isVerifyingEducatorGoogle: MutableState<Boolean>,
    private val educatorGoogleSignInLauncher: ActivityResultLauncher<Intent>
) : () -> Unit {
    override fun invoke() {
        val webClientId = MainActivity.getWebClientId(activity)
        // This returns before the verifying flag is set, so a missing ID leaves no progress state
        // behind.
        if (webClientId.isBlank()) {
            educatorGoogleError.value = "Google Sign-In is not configured yet. Add the SMAS web client ID to smas_google_web_client_id or google-services.json."
            return
        }

        try {
            educatorGoogleError.value = null
            isVerifyingEducatorGoogle.value = true
            // The default sign-in options with the web client ID as the server client ID, asking for
            // the email and the profile.
            val signInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(webClientId)
                .requestEmail()
                .requestProfile()
                .build()
            val signInClient = GoogleSignIn.getClient(activity, signInOptions)

            // Signing out first clears any cached account, so the picker always opens.
            signInClient.signOut().addOnCompleteListener(GoogleSignInClickListener(educatorGoogleSignInLauncher, signInClient, 0))
        } catch (exc: Exception) {
            // Only exceptions thrown during setup land here. A null or blank message falls back to
            // the fixed text.
            isVerifyingEducatorGoogle.value = false
            educatorGoogleError.value = exc.message?.takeUnless { it.isBlank() } ?: "Could not open Google Sign-In."
        }
    }
}
