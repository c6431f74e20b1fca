/*
 * Starts the image picker through the given launcher with a fresh PickImageRequest each time it is
 * invoked.
 */
package com.belsavia.smasapp.ui.student.settings

import androidx.activity.result.ActivityResultLauncher
import app.avatar.PickImageRequest

internal class OpenImagePickerAction(
    private val picker: ActivityResultLauncher<PickImageRequest>,
) : () -> Unit {
    override fun invoke() {
        picker.launch(PickImageRequest.create())
    }
}
