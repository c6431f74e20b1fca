/*
 * Click handler that opens the visual media picker restricted to images. Its launcher yields a
 * list of Uri values, which go to the callback that registered that launcher.
 */
package com.belsavia.smasapp

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts

private class PickImageAction(
    private val photoPicker: ManagedActivityResultLauncher<PickVisualMediaRequest, List<Uri>>
) : () -> Unit {
    override fun invoke() {
        photoPicker.launch(
            PickVisualMediaRequest(
                mediaType = ActivityResultContracts.PickVisualMedia.ImageOnly
            )
        )
    }
}
