/*
 * Suspend block that reports one view of a media item through AdminApiClient and copies the
 * returned count into videoViewCount. Once the shared viewRequestSent flag is set, later runs
 * return early without a request.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.AdminApiClient
import kotlinx.coroutines.CoroutineScope

internal class FetchVideoViewCountSuspend(
    mediaId: String,
    postId: String,
    playInline: MutableState<Boolean>,
    viewRequestSent: MutableState<Boolean>,
    videoViewCount: MutableIntState
) : suspend (CoroutineScope) -> Unit {
    private val mediaId: String = mediaId
    private val postId: String = postId
    private val playInline: MutableState<Boolean> = playInline
    private val viewRequestSent: MutableState<Boolean> = viewRequestSent
    private val videoViewCount: MutableIntState = videoViewCount

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // No request is made when inline play is off, mediaId is blank, or a request was already
        // started.
        if (!playInline.value || mediaId.isBlank() || viewRequestSent.value) {
            return
        }
        // Set before the suspending call, so a second run during it bails out; it stays true even
        // when the request fails.
        viewRequestSent.value = true
        try {
            val resp =
                AdminApiClient.adminApiService.markEducatorMediaViewed(postId, mediaId)
            val body = resp.body()
            if (resp.isSuccessful && body != null && body.success) {
                videoViewCount.intValue = body.view_count
            }
        } catch (unused: Exception) {
            // A failed request leaves the view count unchanged.
        }
    }
}
