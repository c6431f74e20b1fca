/*
 * Callback that opens the photo picker through the registered launcher with the default image
 * request; the selection comes back through that launcher's result callback.
 */
package com.belsavia.smasapp

import androidx.activity.result.ActivityResultLauncher
import app.avatar.PickImageRequest

class LaunchPhotoPickerAction(private val photoPicker: ActivityResultLauncher<PickImageRequest>) : () -> Unit {
    override fun invoke() {
        photoPicker.launch(PickImageRequest.default())
    }
}
