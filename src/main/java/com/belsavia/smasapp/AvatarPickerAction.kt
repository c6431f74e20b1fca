/*
 * Exposes an image picker launch as a no-argument callback, requesting any image MIME type.
 */
package com.belsavia.smasapp

import androidx.activity.result.ActivityResultLauncher

class AvatarPickerAction(
    private val adminAvatarPicker: ActivityResultLauncher<String>
) : Function0<Unit> {
    override fun invoke() = adminAvatarPicker.launch("image/*")
}
