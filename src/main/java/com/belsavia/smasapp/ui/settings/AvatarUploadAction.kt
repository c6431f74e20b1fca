/*
 * Acts as the confirm callback of the avatar crop step. It receives the chosen zoom, offsets and
 * rotation, and launches an AvatarUploadCoroutine with them and the picked image in the given
 * scope. The Compose state it holds is shared with the settings screen and passed on unchanged to
 * that coroutine, including the isUploadingAvatar flag it checks here.
 */
package com.belsavia.smasapp.ui.settings

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.launch

/**
 * Clears the pending pick (closing the crop dialog) and starts the avatar
 * upload, unless an upload is already running.
 */
internal class AvatarUploadAction(
    private val pickedUri: android.net.Uri,
    private val pendingAvatarPickUri: MutableState<android.net.Uri?>,
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val isUploadingAvatar: MutableState<Boolean>,
    private val context: android.content.Context,
    private val username: String,
    private val onAvatarChanged: Function4<String?, Float, Float, Float, Unit>,
    private val currentAvatarUrl: MutableState<String?>,
    private val posX: MutableState<Float>,
    private val posY: MutableState<Float>,
    private val scale: MutableState<Float>,
    private val uploadStatus: MutableState<String?>,
    private val uploadStatusIsError: MutableState<Boolean>,
) : Function4<Float, Float, Float, Float, Unit> {
    override fun invoke(zoom: Float, offsetX: Float, offsetY: Float, rotation: Float) {
        // The pick is cleared even when an upload is already running, so the dialog closes and the
        // second request is dropped rather than queued.
        pendingAvatarPickUri.value = null
        if (!isUploadingAvatar.value) {
                // The flag is set synchronously before the launch, so a second invocation arriving
                // before the coroutine starts still sees true and launches nothing.
                isUploadingAvatar.value = true
                scope.launch(
                    block = AvatarUploadCoroutine(
                        context = context,
                        pickedUri = pickedUri,
                        zoom = zoom,
                        username = username,
                        offsetX = offsetX,
                        offsetY = offsetY,
                        rotation = rotation,
                        onAvatarChanged = onAvatarChanged,
                        currentAvatarUrl = currentAvatarUrl,
                        posX = posX,
                        posY = posY,
                        scale = scale,
                        uploadStatus = uploadStatus,
                        uploadStatusIsError = uploadStatusIsError,
                        isUploadingAvatar = isUploadingAvatar,
                    ),
                )
            }
    }
}
