/*
 * A no-argument callback that drops any pending admin avatar pick by setting its Uri to null.
 */
package com.belsavia.smasapp

import android.net.Uri
import androidx.compose.runtime.MutableState

private class ClearPendingAdminAvatar(
    private val pendingAdminAvatarPickUri: MutableState<Uri?>,
) : () -> Unit {
    override fun invoke() {
        pendingAdminAvatarPickUri.value = null
    }
}
