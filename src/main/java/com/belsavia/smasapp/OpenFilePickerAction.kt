package com.belsavia.smasapp

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher

internal class OpenFilePickerAction(
    private val filePicker: ManagedActivityResultLauncher<String, Uri?>
) : () -> Unit {
    override fun invoke() {
        filePicker.launch("*/*")
    }

}
