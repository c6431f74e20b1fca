/*
 * Builds a callback that opens the visual media picker with a default request, which allows both
 * images and videos.
 */
package com.belsavia.smasapp.ui.admin

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest

private fun launchPickerAction(picker: ActivityResultLauncher<PickVisualMediaRequest>): () -> Unit = {
    picker.launch(PickVisualMediaRequest())
}
