/*
 * Wraps a file picker launcher as a plain no-argument callback.
 */
package com.belsavia.smasapp

import androidx.activity.result.ActivityResultLauncher

class PickSampleFileAction(
        private val adminReportSamplePicker: ActivityResultLauncher<String>
): ()-> Unit {
    override fun invoke() {
        adminReportSamplePicker.launch("*/*")
    }
}
