/*
 * Reports an inline video view to the server at most once and copies the returned view count into
 * videoViewCount.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.ApiClient

suspend fun VideoViewRecorder(
    mediaId: String,
    postId: String,
    playInline: MutableState<Boolean>,
    viewRequestSent: MutableState<Boolean>,
    videoViewCount: MutableIntState
) {
    if (playInline.value && !mediaId.isBlank() && !viewRequestSent.value) {
        // The flag is set before the request, so later runs send nothing more, whether the request
        // is still pending or has already failed.
        viewRequestSent.value = true
        try {
            val response = ApiClient.getService().markStudentMediaViewed(postId, mediaId)
            val body = response.body()
            // The count changes only on HTTP success with a body whose success flag is true.
            if (response.isSuccessful && body != null && body.success) {
                videoViewCount.intValue = body.view_count
            }
        } catch (_: Exception) {
            // Failures are ignored; the view count stays unchanged.
        }
    }
}
