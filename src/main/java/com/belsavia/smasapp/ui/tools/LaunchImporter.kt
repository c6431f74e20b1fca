package com.belsavia.smasapp.ui.tools

import androidx.activity.result.ActivityResultLauncher

class LaunchImporter(private val importer: ActivityResultLauncher<String>) : () -> Unit {
    override fun invoke() {
        importer.launch("*/*")
    }
}
