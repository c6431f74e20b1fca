package com.belsavia.smasapp

import android.net.Uri
import androidx.compose.runtime.MutableState

// Picker result handler: keeps the last picked avatar image, ignores a cancelled pick.
internal fun pendingAdminAvatarPickCallback(
        pendingAdminAvatarPickUri: MutableState<Uri?>,
): (Uri?) -> Unit =
    { uri ->
        if (uri != null) {
            // A null uri means the picker was cancelled, so the previous pick stays in place.
            pendingAdminAvatarPickUri.value = uri
        }
    }
