/*
 * A callback that opens the system visual media picker limited to images; the chosen URIs come
 * back as a list through the launcher's result callback.
 */
package com.belsavia.smasapp.ui.admin

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts

private class PickPostImageAction(
    private val adminPostImagePicker: ManagedActivityResultLauncher<PickVisualMediaRequest, List<Uri>>,
) : Function0<Unit> {
    override fun invoke() {
        // ImageOnly keeps videos out of this picker.
        val pickVisualMediaRequest = PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
        adminPostImagePicker.launch(pickVisualMediaRequest)
    }
}
