package com.belsavia.smasapp.ui.admin

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher

private class PickPostVideoAction(
    private val adminPostVideoPicker: ManagedActivityResultLauncher<String, Uri?>,
) : Function0<Unit> {
    override fun invoke(): Unit {
        // MIME filter limits the picker to videos; the result is a single nullable URI.
        adminPostVideoPicker.launch("video/*");
    }
}
