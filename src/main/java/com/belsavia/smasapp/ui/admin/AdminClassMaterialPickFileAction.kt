package com.belsavia.smasapp.ui.admin

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher

private class AdminClassMaterialPickFileAction(private val materialPicker: ManagedActivityResultLauncher<String, Uri?>) : () -> Unit {
    override fun invoke() {
        materialPicker.launch("*/*")
    }
}
