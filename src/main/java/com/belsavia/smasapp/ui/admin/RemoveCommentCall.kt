/*
 * Wraps a moderation request that removes content from a post as a suspend call returning the API
 * response.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.ClassContentModerateRequest
import app.dto.StudentClassPost
import com.belsavia.smasapp.network.AdminApiClient

private class RemoveCommentCall(
    private val post: StudentClassPost,
    private val targetCommentId: String,
) : suspend () -> Any? {
    /**
     * An empty targetCommentId is sent as null in the request.
     */
    override suspend fun invoke(): Any? = AdminApiClient.adminApiService.moderateEducatorPost(
        postId = post.post_id,
        request = ClassContentModerateRequest("remove", targetCommentId.ifEmpty { null })
    )
}
