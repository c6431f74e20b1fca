/*
 * Removes the user's own avatar on the server. On success it deletes the locally cached avatars
 * for that username and reports the change through onAvatarChanged. isClearingAvatar is raised for
 * the duration of the request, which ClearAvatarConfirmClick reads to refuse dismissal meanwhile.
 * The outcome text goes into the shared uploadStatus and uploadStatusIsError state, and the
 * confirmation is closed when the request ends, whatever the result.
 */
package com.belsavia.smasapp.ui.settings

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.ApiClient
import com.belsavia.smasapp.ui.common.AvatarCache
import kotlinx.coroutines.launch

internal class ClearAvatarClick(
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val isClearingAvatar: MutableState<Boolean>,
    private val context: android.content.Context,
    private val username: String,
    private val onAvatarChanged: Function4<String?, Float, Float, Float, Unit>,
    private val currentAvatarUrl: MutableState<String?>,
    private val uploadStatus: MutableState<String?>,
    private val uploadStatusIsError: MutableState<Boolean>,
    private val posX: MutableState<Float>,
    private val posY: MutableState<Float>,
    private val scale: MutableState<Float>,
    private val showClearAvatarConfirmation: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        isClearingAvatar.value = true
        scope.launch {
            try {
                    val response = ApiClient.service.clearOwnAvatar()
                    if (response.isSuccessful) {
                        AvatarCache.deleteAvatarsForUser(context, username)
                        currentAvatarUrl.value = null
                        uploadStatus.value = "Avatar cleared."
                        uploadStatusIsError.value = false
                        // The callback receives the now-null URL together with the current
                        // position and scale, which clearing leaves untouched.
                        onAvatarChanged.invoke(
                            currentAvatarUrl.value,
                            posX.value,
                            posY.value,
                            scale.value,
                        )
                    } else {
                        // A non-2xx reply such as 404 shows "Couldn't remove your photo (404)."
                        // and keeps both the cached files and the current URL.
                        uploadStatus.value = "Couldn't remove your photo (${response.code()})."
                        uploadStatusIsError.value = true
                    }
                } catch (e: Exception) {
                    // Generic guidance is used when the exception carries no localized message.
                    uploadStatus.value = "Couldn't remove your photo: ${e.localizedMessage ?: "check your connection and try again."}"
                    uploadStatusIsError.value = true
                } finally {
                    // Runs after success, an error reply or an exception alike, so the busy flag
                    // is always lowered and the confirmation always closes.
                    isClearingAvatar.value = false
                    showClearAvatarConfirmation.value = false
                }
            }
    }
}
