/*
 * Saves a picked photo with its focus point as the user's banner and then reports the result.
 * onDone runs and the pending Uri is cleared on both success and failure. bannerChanged then shows
 * a success note, or the failure message flagged as an error.
 */
package com.belsavia.smasapp.ui.student.settings

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.ui.student.home.StudentHomeBannerStore

suspend fun saveCustomPhotoAndNotify(
    context: Context,
    username: String,
    uri: Uri,
    focusX: Float,
    focusY: Float,
    onDone: () -> Unit,
    pendingUri: MutableState<Uri?>,
    onChanged: () -> Unit,
    messageState: MutableState<String?>,
    messageIsErrorState: MutableState<Boolean>,
    refreshState: MutableIntState,
) {
    val result = StudentHomeBannerStore.saveCustomPhoto(context, username, uri, focusX, focusY)
    // These steps run before the result is checked, so a failed save also closes the pending-photo
    // flow.
    onDone()
    pendingUri.value = null
    result.fold(
        onSuccess = {
            bannerChanged(
                onChanged,
                messageState,
                messageIsErrorState,
                refreshState,
                "Your Home banner photo was saved.",
            )
        },
        onFailure = { throwable ->
            bannerChanged(
                onChanged,
                messageState,
                messageIsErrorState,
                refreshState,
                throwable.message ?: "Couldn't use that photo. Please try another.",
                isError = true,
            )
        },
    )
}
