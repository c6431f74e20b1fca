/*
 * Suspend action that reports a class post through the API service, targeting one of its comments
 * when a comment id is given, and returns the raw service response.
 */
package com.belsavia.smasapp

import app.dto.ClassContentReportRequest
import app.dto.StudentClassPost
import com.belsavia.smasapp.network.ApiClient

class SendCommentRequest(private val post: StudentClassPost, private val targetCommentId: String) : suspend (String, String) -> Any? {
    override suspend operator fun invoke(username: String, reason: String): Any? {
        // An empty targetCommentId is sent as null rather than as a blank string, so the request
        // names no comment.
        return ApiClient.getService().reportStudentPost(
            post.post_id,
            ClassContentReportRequest(
                reporterUsername = username,
                commentId = targetCommentId.ifEmpty { null },
                reason = reason,
            ),
        )
    }
}
