/*
 * When the task completes, launches the given GoogleSignInClient's sign-in intent through the
 * activity result launcher, so the sign-in result is delivered to whatever callback registered
 * that launcher. The task's own outcome is not read, and every value of mode ends in the same
 * launch call.
 */
package com.belsavia.smasapp

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

internal class GoogleSignInClickListener(val launcher: ActivityResultLauncher<Intent>, val client: GoogleSignInClient, val mode: Int) : OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) {
        // 0: educator sign-in, 1: student sign-in, otherwise the general Google login
        when (mode) {
            0 -> {
                launcher.launch(client.signInIntent)
            }
            1 -> {
                launcher.launch(client.signInIntent)
            }
            else -> {
                launcher.launch(client.signInIntent)
            }
        }
        return
    }
}
