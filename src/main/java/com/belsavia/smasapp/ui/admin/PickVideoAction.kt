package com.belsavia.smasapp.ui.admin

import androidx.activity.result.ActivityResultLauncher

class PickVideoAction(
    private val adminPostVideoPicker: ActivityResultLauncher<String>
) : () -> Unit {
    override operator fun invoke() {
        // The MIME pattern limits the picker to video files of any subtype.
        adminPostVideoPicker.launch("video/*")
    }
}
