/*
 * Click handler for adding a picture. If no tool id is set, it shows an error asking the user to
 * save the form first. Otherwise it sets pictureFor to -1 and opens the picker for any image type.
 */
package com.belsavia.smasapp.ui.tools

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState

private class PicturePickAction(
    private val toolId: Int?,
    private val pickPicture: ActivityResultLauncher<String>,
    private val pictureError: MutableState<String?>,
    private val pictureFor: MutableState<Int>
) : Function0<Unit> {
    override fun invoke() {
        if (toolId == null) {
            pictureError.value = "Save the form once, then you can add pictures."
        } else {
            // Written before launch, so pictureFor already holds -1 by the time any pick result
            // arrives.
            pictureFor.value = -1
            pickPicture.launch("image/*")
        }
    }
}
