/*
 * Receives Firebase Cloud Messaging messages, turns each one's data map into a PushPayload, and
 * shows it as a system notification. onMessageReceived normalizes the raw keys and derives a
 * target from the type when none is given. It then fills in default title and body text and routes
 * by target to one of four channels, each with its own fixed notification id. Chat and retake
 * messages are also emitted through PushNotifications for in-app listeners. onNewToken passes
 * refreshed tokens to PushTokenRegistrar.
 */
package com.belsavia.smasapp.notifications

import com.belsavia.smasapp.network.PushTokenRegistrar
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class SmasFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        val data = message.data
        val notificationTitle = message.notification?.title
        val notificationBody = message.notification?.body

        // These helpers return non-null strings, so absent keys reach the ifBlank fallbacks below
        // instead of failing.
        val type = data["type"].normalizeLowerOrEmpty()
        val rawTarget = data["target"].normalizeLowerOrEmpty()
        // Without an explicit target, derive it from the message type.
        val target = rawTarget.ifBlank {
            // Example: type "comment" with no target gives "post", which later falls to the
            // class-activity channel with id 1003. Any unlisted type, including an empty one,
            // becomes "chat".
            when (type) {
                "chat_message", "message" -> "chat"
                "reaction", "comment", "post" -> "post"
                "tool_review", "tool_form_new", "tool_form_responses" -> "tools"
                "task" -> "task"
                "submission" -> "submission"
                "material" -> "material"
                "live_session" -> "live"
                "assessment" -> "assessment"
                "retake", "retake_update", "new_retake_request" -> "retake"
                else -> "chat"
            }
        }
        // A blank audience becomes "student" in the payload. The retake branch passes the audience
        // on with its in-app event.
        val rawAudience = data["audience"].normalizeLowerOrEmpty()
        // The body tries data "body", then "message", then a sentence built from "quiz_title", and
        // finally the notification body. For example, only quiz_title "Quiz 2" yields "\"Quiz 2\"
        // has a retake update." The title uses data "title", else the notification title.
        val payload = PushPayload(
            notificationId = data["notification_id"].normalizeOrNull().orEmpty(),
            type = type,
            target = target,
            audience = rawAudience.ifBlank { "student" },
            objectType = data["object_type"].normalizeLowerOrEmpty(),
            objectId = data["object_id"].normalizeOrNull().orEmpty(),
            classId = data["class_id"].normalizeOrNull().orEmpty(),
            conversationUsername = data["conversation_username"].normalizeOrNull().orEmpty(),
            postId = data["post_id"].normalizeOrNull().orEmpty(),
            commentId = data["comment_id"].normalizeOrNull().orEmpty(),
            quizId = data["quiz_id"].normalizeOrNull().orEmpty(),
            taskId = data["task_id"].normalizeOrNull().orEmpty(),
            submissionId = data["submission_id"].normalizeOrNull().orEmpty(),
            materialId = data["material_id"].normalizeOrNull().orEmpty(),
            scope = data["scope"].normalizeLowerOrEmpty(),
            title = data["title"].normalizeOrNull()
                ?: notificationTitle.orEmpty(),
            body = data["body"].normalizeOrNull()
                ?: data["message"].normalizeOrNull()
                ?: data["quiz_title"].normalizeOrNull()?.let { "\"$it\" has a retake update." }
                ?: notificationBody.orEmpty()
        )

        // The fallback title depends on the resolved target. For example, target "post" with no
        // title shows "Class Activity", and "tools" does too.
        val title = payload.title.ifBlank {
            when (payload.target) {
                "chat" -> "New Message"
                "retake" -> "Retake Request Update"
                "task" -> "New Task"
                "submission" -> "New Submission"
                "material" -> "New Material"
                "assessment" -> "New Assessment"
                else -> "Class Activity"
            }
        }
        // The body keeps the payload's resolved text, and only an entirely blank one becomes the
        // generic prompt.
        val body = payload.body.ifBlank {
            "Open the app to view details."
        }

        // "task", "material" and "assessment" share the learning channel. Every other target apart
        // from chat and retake, such as "post", "submission" or "live", goes to the class-activity
        // channel.
        when (payload.target) {
            "chat" -> {
                PushNotifications.emit(ShowChatMessage(payload))
                NotificationHelper.showNotification(
                    context = applicationContext,
                    channelId = "smas_messages",
                    title = title,
                    body = body,
                    data = payload,
                    id = 1001
                )
            }
            "retake" -> {
                // The in-app text puts a heading line above the resolved body. With no body it
                // reads "Retake Request Update\nOpen the app to view details."
                PushNotifications.emit(ShowRetakeUpdate("Retake Request Update\n" + body, payload.audience))
                NotificationHelper.showNotification(
                    context = applicationContext,
                    channelId = "smas_retake_updates",
                    title = title,
                    body = body,
                    data = payload,
                    id = 1002
                )
            }
            "task", "material", "assessment" -> {
                NotificationHelper.showNotification(
                    context = applicationContext,
                    channelId = "smas_learning_updates",
                    title = title,
                    body = body,
                    data = payload,
                    id = 1004
                )
            }
            else -> {
                NotificationHelper.showNotification(
                    context = applicationContext,
                    channelId = "smas_class_activity",
                    title = title,
                    body = body,
                    data = payload,
                    id = 1003
                )
            }
        }
    }

    /**
     * Each refreshed token is handed to the registrar together with the application context.
     */
    override fun onNewToken(token: String) {
        PushTokenRegistrar.registerRefreshedToken(applicationContext, token)
    }
}
