package com.belsavia.smasapp

import C4.w_2
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope
import app.avatar.GoogleSignInClients

class EducatorGoogleSignInAction(
    private val activity: MainActivity,
    private val educatorGoogleError: MutableState<String?>,
    private val isVerifyingEducatorGoogle: MutableState<Boolean>,
    private val educatorGoogleSignInLauncher: ActivityResultLauncher<Intent>
) : () -> Unit {
    override fun invoke() {
        val activity = activity
        val webClientId = MainActivity.getWebClientId(activity)
        // A blank ID stops here before any state changes, so the verifying flag stays untouched.
        if (webClientId.isBlank()) {
            val state: MutableState<String?> = educatorGoogleError
            state.value = "Google Sign-In is not configured yet. Add the SMAS web client ID to smas_google_web_client_id or google-services.json."
            return
        }

        try {
            educatorGoogleError.value = null
            // Set before building options so the catch block can clear it on any failure.
            isVerifyingEducatorGoogle.value = true
            // Copies the default sign-in options and sets the web client ID as the server client ID
            val options = GoogleSignInOptions.G
            val launcher: ActivityResultLauncher<Intent> = educatorGoogleSignInLauncher
            w_2.i(options)
            val scopes = HashSet<Scope>(options.x)
            val forceCode = options.A
            val serverAuthRequested = options.B
            val webClientId2 = options.C
            val account = options.y
            val hostedDomain = options.D
            val string = GoogleSignInOptions.g(options.E)
            val webClientId3 = options.F
            w_2.e(webClientId)
            // A server client ID already on the copied options must match the configured one,
            // otherwise the builder check throws and the catch block reports its message.
            w_2.a("two different server client ids provided", (webClientId2 == null) || (webClientId2 == webClientId))
            val serverClientId = webClientId
            scopes.add(GoogleSignInOptions.I)
            scopes.add(GoogleSignInOptions.H)
            // When both of these scopes are present, one is dropped so the set never holds the
            // pair together.
            if (scopes.contains(GoogleSignInOptions.L)) {
                val permission = GoogleSignInOptions.K
                if (scopes.contains(permission)) {
                    scopes.remove(permission)
                }
            }
            // Added whenever no account is set or any scope exists.
            if ((account == null) || !scopes.isEmpty()) {
                scopes.add(GoogleSignInOptions.J)
            }
            val signInOptions = GoogleSignInOptions(
                3,
                ArrayList(scopes),
                account,
                true,
                forceCode,
                serverAuthRequested,
                serverClientId,
                hostedDomain,
                string,
                webClientId3
            )
            val signInClient = GoogleSignInClients.create(activity, signInOptions)

            signInClient.d().a(GoogleSignInClickListener(launcher, signInClient, 0))
        } catch (exc: Exception) {
            isVerifyingEducatorGoogle.value = false
            // A blank or missing exception message falls back to the generic text.
            educatorGoogleError.value = exc.message?.takeUnless { it.isBlank() } ?: "Could not open Google Sign-In."
        }
    }
}
