/*
 * Turns a Boolean capture result into an upload by sending the Uri held in cameraUri to onUpload.
 */
package com.belsavia.smasapp.ui.tools

import android.net.Uri
import androidx.compose.runtime.MutableState

class CameraUploadCallback(
    private val cameraUri: MutableState<Uri?>,
    private val onUpload: (List<Uri>) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(
        taken: Boolean
    ) {
        // A false result or a null Uri sends nothing, so each onUpload call carries exactly one
        // Uri.
        if (taken) {
            val uri = cameraUri.value
            if ((uri != null)) {
                onUpload(
                    listOf(
                        uri
                    )
                )
            }
        }
    }
}
