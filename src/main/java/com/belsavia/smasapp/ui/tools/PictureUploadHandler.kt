/*
 * Picker result callback that uploads the chosen picture for the row held in pictureFor by
 * launching UploadPictureAction in the given scope.
 */
package com.belsavia.smasapp.ui.tools

import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.launch

class PictureUploadHandler(
    private val toolId: Int?,
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val pictureFor: MutableState<Int?>,
    private val pictureBusy: MutableState<Boolean>,
    private val pictureError: MutableState<String?>,
    private val context: android.content.Context,
    private val role: String,
    private val q: FormQuestion
) : (Uri?) -> Unit {
    override fun invoke(uri: Uri?) {
        val r = pictureFor.value
        // Does nothing if the picker returned no uri, no row is pending, or toolId is null, and
        // leaves the busy and error states unchanged in that case.
        if (uri != null && r != null && toolId != null) {
            // Busy is set and any old error cleared before the launch, so the UI shows the upload
            // at once; both states are then handed to the action.
            pictureBusy.value = true
            pictureError.value = null
            scope.launch(
                block = UploadPictureAction(
                    context, role, toolId, uri,
                    r, q, pictureBusy, pictureError
                )
            )
        }
    }
}
