/*
 * Calls the clear-avatar endpoint and writes the outcome into shared Compose state. On success it
 * drops the cached avatar for this username, nulls the URL and reports the change through
 * onAvatarChanged. An HTTP error or a thrown exception sets an error message instead. The finally
 * block clears the busy flag and hides the confirmation whichever path ran.
 */
package com.belsavia.smasapp.ui.settings

import android.content.Context

import androidx.compose.runtime.MutableState

import com.belsavia.smasapp.network.RetrofitClient
import com.belsavia.smasapp.ui.common.clearCachedStudentAvatar

internal class ClearAvatarRequest(
    private val context: Context,
    private val username: String,
    private val onAvatarChanged: (String?, Float, Float, Float) -> Unit,
    private val currentAvatarUrl: MutableState<String?>,
    private val uploadStatus: MutableState<String>,
    private val uploadStatusIsError: MutableState<Boolean>,
    private val posX: MutableState<Float>,
    private val posY: MutableState<Float>,
    private val scale: MutableState<Float>,
    private val isClearingAvatar: MutableState<Boolean>,
    private val showClearAvatarConfirmation: MutableState<Boolean>
) {
    suspend fun execute() {
        try {
            val response = RetrofitClient.getInstance().clearAvatar()
            if (response.isSuccessful) {
                clearCachedStudentAvatar(context, username)
                currentAvatarUrl.value = null
                uploadStatus.value = "Avatar cleared."
                uploadStatusIsError.value = false
                // Passes the now-null URL together with the unchanged posX, posY and scale values.
                onAvatarChanged(currentAvatarUrl.value, posX.value, posY.value, scale.value)
            } else {
                // A non-success reply such as HTTP 404 shows "Couldn't remove your photo (404)."
                uploadStatus.value = "Couldn't remove your photo (${response.code()})."
                uploadStatusIsError.value = true
            }
        } catch (e: Exception) {
            // When localizedMessage is null, the generic connection hint is shown instead.
            uploadStatus.value =
                "Couldn't remove your photo: ${e.localizedMessage ?: "check your connection and try again."}"
            uploadStatusIsError.value = true
        } finally {
            isClearingAvatar.value = false
            showClearAvatarConfirmation.value = false
        }
    }
}
