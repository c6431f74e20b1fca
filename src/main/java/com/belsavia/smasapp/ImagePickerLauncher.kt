/*
 * Wraps a picker launcher as a plain function that launches it restricted to image MIME types.
 */
package com.belsavia.smasapp

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher

class ImagePickerLauncher(
    private val imagePicker: ManagedActivityResultLauncher<String, List<Uri>>
) : () -> Unit {
    override fun invoke(){
        imagePicker.launch("image/*")
    }
}
