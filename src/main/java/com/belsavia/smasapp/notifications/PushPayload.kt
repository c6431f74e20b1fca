package com.belsavia.smasapp.notifications

/**
 * What a push notification carries, normalised: every field is non-null, "" meaning absent.
 * Written into a launch intent by putPushPayload and read back by toPushPayload.
 */
data class PushPayload(
    val target: String = "",
    val audience: String = "",
    val notificationId: String = "",
    val type: String = "",
    val objectType: String = "",
    val objectId: String = "",
    val classId: String = "",
    val conversationUsername: String = "",
    val postId: String = "",
    val commentId: String = "",
    val quizId: String = "",
    val taskId: String = "",
    val submissionId: String = "",
    val materialId: String = "",
    val scope: String = "",
    val title: String = "",
    val body: String = ""
)
