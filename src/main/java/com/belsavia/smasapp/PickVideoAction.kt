package com.belsavia.smasapp

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher

private class PickVideoAction(
    private val videoPicker: ManagedActivityResultLauncher<String, Uri?>
) : () -> Unit {
    /**
     * Asks for any video MIME type through a plain content picker.
     */
    override fun invoke() {
        videoPicker.launch("video/*")
    }
}
