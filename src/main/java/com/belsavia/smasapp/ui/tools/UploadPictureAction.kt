/*
 * Uploads a picture for a form question and puts the returned image on the question or on one of
 * its options. The busy flag is cleared once the upload returns.
 */
package com.belsavia.smasapp.ui.tools

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.ui.tools.ComposeHelpers
import com.belsavia.smasapp.ui.tools.FormQuestion

class UploadPictureAction(
    private val context: Context,
    private val role: String,
    private val toolId: Int?,
    private val uri: Uri,
    private val target: Int?,
    private val q: FormQuestion,
    private val pictureBusy: MutableState<Boolean>,
    private val pictureError: MutableState<String?>
) {
    // A negative target sets the question's own picture, otherwise the picture of that option.
    suspend operator fun invoke() {
        val (image, error) = ComposeHelpers.uploadPicture(
            context,
            role,
            toolId!!,
            uri
        )
        pictureBusy.value = false
        // The error is set only when no image comes back. A target of 3 with three option images
        // stores nothing.
        if (image == null) pictureError.value = error else if (target!! < 0) q.image = image else if (target < q.optionImages.size) q.optionImages[target] =
            image
    }
}
