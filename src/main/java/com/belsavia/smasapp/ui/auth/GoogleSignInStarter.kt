/*
 * Sets loading first, then reads the web client ID from a string resource looked up by name, so a
 * build without that resource shows a message instead of failing. Every exit other than the launch
 * resets isGoogleLoading. After the launch, the flag stays true for whoever handles the result.
 */
package com.belsavia.smasapp.ui.auth

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions

// Launches the Google Sign-In intent, turning set-up/config failures into a readable message.
internal class GoogleSignInStarter(
    private val context: Context,
    private val errorMessage: MutableState<String?>,
    private val isGoogleLoading: MutableState<Boolean>,
    private val googleLoginLauncher: ActivityResultLauncher<Intent>
) : () -> Unit {
    override fun invoke() {
        try {
            errorMessage.value = null
            isGoogleLoading.value = true
            // getIdentifier returns 0 when no such resource exists. takeIf turns that into null,
            // and orEmpty turns null into an empty string, which the blank check then catches.
            val webClientId = context.resources.getIdentifier(
                "smas_google_web_client_id",
                "string",
                context.packageName
            ).takeIf { it != 0 }?.let { context.getString(it) }.orEmpty()
            if (webClientId.isBlank()) {
                isGoogleLoading.value = false
                errorMessage.value = "Google Sign-In is not configured for this app build."
                return
            }
            val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestProfile()
                .requestIdToken(webClientId)
                .build()
            val client = GoogleSignIn.getClient(context, options)
            // Signing out first drops any cached account, so the picker is shown again.
            // addOnCompleteListener fires whether sign-out succeeds or fails, so the launch always
            // follows.
            client.signOut().addOnCompleteListener {
                googleLoginLauncher.launch(client.signInIntent)
            }
        } catch (error: Exception) {
            isGoogleLoading.value = false
            errorMessage.value = error.message
                ?.takeUnless { it.isBlank() }
                ?: "Could not open Google Sign-In."
        }
    }
}
