/*
 * Wraps a picker launcher as a plain function that launches it accepting any MIME type.
 */
package com.belsavia.smasapp

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher

class FilePickerLauncher(
    private val filePicker: ManagedActivityResultLauncher<String, List<Uri>>
) : () -> Unit{
    override fun invoke(){
        filePicker.launch("*/*")
    }
}
