package com.belsavia.smasapp.ui.admin

import androidx.activity.result.ActivityResultLauncher

internal class OpenMaterialPickerAction(private val materialPicker: ActivityResultLauncher<String>) : () -> Unit {
    override fun invoke() {
        materialPicker.launch("*/*")
    }
}
