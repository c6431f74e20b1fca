package com.belsavia.smasapp

import androidx.activity.result.ActivityResultLauncher

class VideoPickerLaunchAction(
    private val videoPicker: ActivityResultLauncher<String>,
) : () -> Unit {
    override fun invoke() {
        // Asks the picker for any video MIME type.
        videoPicker.launch("video/*")
    }
}
