/*
 * Callback that discards a pending student avatar pick by nulling both the picked image URI and
 * the username it was meant for.
 */
package com.belsavia.smasapp

import android.net.Uri
import androidx.compose.runtime.MutableState

class ClearPendingAvatarState(
    private val pendingAdminStudentAvatarPickUri: MutableState<Uri?>,
    private val pendingAdminStudentAvatarUsername: MutableState<String?>
) : Function0<Unit> {
    override fun invoke() {
        pendingAdminStudentAvatarPickUri.value = null
        pendingAdminStudentAvatarUsername.value = null
    }
}
