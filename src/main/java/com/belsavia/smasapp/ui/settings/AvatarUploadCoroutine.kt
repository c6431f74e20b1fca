/*
 * Uploads a picked photo as the student's avatar, then saves its framing in a second request,
 * writing each outcome into the holders passed in. After a good upload the temporary file is
 * cached through AvatarCache, and the URL and clamped framing are stored before the framing
 * request. A framing error only changes the status, and onAvatarChanged still runs; other
 * exceptions end in an error status.
 */
package com.belsavia.smasapp.ui.settings

import R.Z_2
import android.content.Context
import android.net.Uri
import app.avatar.prepareAvatarUpload
import app.avatar.readOffsetState
import app.avatar.readRotationState
import app.avatar.readZoomState
import app.avatar.setToggleState
import app.dto.AvatarFramingUpdate
import com.belsavia.smasapp.network.ApiClient
import com.belsavia.smasapp.ui.common.AvatarCache
import java.io.File

internal suspend fun AvatarUploadCoroutine(
    context: Context,
    uri: Uri,
    rotationDegrees: Float,
    username: String,
    framingPosX: Float,
    framingPosY: Float,
    framingScale: Float,
    onAvatarChanged: (String?, Float, Float, Float) -> Unit,
    currentAvatarUrl: Z_2<String?>,
    posX: Z_2<Float>,
    posY: Z_2<Float>,
    scale: Z_2<Float>,
    uploadStatus: Z_2<String>,
    uploadStatusIsError: Z_2<Boolean>,
    isUploadingAvatar: Z_2<Boolean>
) {
    // Kept outside the try so the finally block can delete the temporary file even if a later step
    // throws.
    var photoFile: File? = null
    try {
        val (upload, file) = prepareAvatarUpload(context, uri, rotationDegrees)
        photoFile = file
        val response = ApiClient.service.uploadStudentAvatar(upload)
        val body = response.b
        // Fails when response.a.d() is false, the body is null or body.success is false; returning
        // here still runs finally.
        if (!response.a.d() || body == null || !body.success) {
            val message = body?.message ?: "Please try a different photo (${response.a.z})."
            uploadStatus.value = "Upload failed: $message"
            setToggleState(
                true,
                uploadStatusIsError
            )
            return
        }
        val uploadedAvatarUrl = body.avatarUrl
            ?.trim()
            ?.takeIf { !it.isBlank() }
        val localAvatarUri = AvatarCache.saveAvatarFile(context, username, file, uploadedAvatarUrl)
        // The locally cached URI is preferred; the trimmed server URL, or null when it is blank,
        // is the fallback.
        currentAvatarUrl.value = localAvatarUri ?: uploadedAvatarUrl
        // Clamps position to 0..100 and scale to 1..3, so posX 120 is stored as 100 and scale 0.5
        // as 1.
        posX.value = framingPosX.coerceIn(0f, 100f)
        posY.value = framingPosY.coerceIn(0f, 100f)
        scale.value = framingScale.coerceIn(1f, 3f)
        uploadStatus.value = "Avatar updated successfully!"
        setToggleState(
            false,
            uploadStatusIsError
        )
        try {
            // If the two reads return 42.7 and 10.2, toInt truncates them and the position string
            // is "42% 10%".
            val framingResponse = ApiClient.service.setStudentAvatarPosition(
                AvatarFramingUpdate(
                    username,
                    "${readZoomState(posX).toInt()}% ${readRotationState(posY).toInt()}%",
                    readOffsetState(scale)
                )
            )
            val framingBody = framingResponse.b
            if (!framingResponse.a.d() || framingBody == null || !framingBody.success) {
                uploadStatus.value = "Avatar uploaded, but framing could not be saved: ${framingBody?.message ?: "Unknown error"}"
                setToggleState(
                    true,
                    uploadStatusIsError
                )
            }
        } catch (e: Exception) {
            uploadStatus.value = "Avatar uploaded, but framing sync failed: ${e.localizedMessage}"
            setToggleState(
                true,
                uploadStatusIsError
            )
        }
        onAvatarChanged(
            currentAvatarUrl.value,
            readZoomState(posX),
            readRotationState(posY),
            readOffsetState(scale)
        )
    } catch (e: Exception) {
        uploadStatus.value = "Couldn't upload your photo: ${e.localizedMessage ?: "check your connection and try again."}"
        setToggleState(
            true,
            uploadStatusIsError
        )
    } finally {
        // Runs on success, on failure and after the early return, so the busy flag is cleared in
        // each case.
        photoFile?.delete()
        isUploadingAvatar.value = false
    }
}
