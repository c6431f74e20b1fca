/*
 * Discards the pending avatar pick without uploading, which per AvatarUploadAction also closes the
 * crop dialog.
 */
package com.belsavia.smasapp.ui.settings

import androidx.compose.runtime.MutableState

internal class ClearPendingAvatarPickUri(
    private val pendingAvatarPickUri: MutableState<android.net.Uri?>,
) : Function0<Unit> {
    override fun invoke() {
        pendingAvatarPickUri.value = null
    }
}
