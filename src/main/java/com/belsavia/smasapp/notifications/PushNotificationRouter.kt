/*
 * Turns a push message's string data map into a PushPayload, writes it onto an Intent as string
 * extras, reads it back, and removes those extras. buildPushPayload trims every value, lowercases
 * the routing fields, and fills the target, audience, title and body from fallbacks when they are
 * missing. putPushPayload and toPushPayload share the EXTRA_ keys, so a payload survives the trip
 * through an Intent. clearPushPayloadExtras removes that same key set plus the retake message
 * extra, after which toPushPayload returns null.
 */
package com.belsavia.smasapp.notifications

import android.content.Intent

/**
 * No type value maps to PUSH_TARGET_CLASS_REMINDER, so that target only arrives through an
 * explicit "target" field.
 */
const val PUSH_TARGET_CHAT = "chat"
const val PUSH_TARGET_POST = "post"
const val PUSH_TARGET_MATERIAL = "material"
const val PUSH_TARGET_CLASS_REMINDER = "class_reminder"
const val PUSH_TARGET_ASSESSMENT = "assessment"
const val PUSH_TARGET_RETAKE = "retake"
const val PUSH_TARGET_SUBMISSION = "submission"
const val PUSH_TARGET_TASK = "task"
/**
 * Audience falls back to student both when building from data and when reading from an Intent.
 */
const val PUSH_AUDIENCE_STUDENT = "student"
const val PUSH_AUDIENCE_ADMIN = "admin"

/**
 * putPushPayload, toPushPayload and clearPushPayloadExtras each list these keys separately, so
 * adding a field means updating all three.
 */
const val EXTRA_PUSH_TARGET = "push_target"
const val EXTRA_PUSH_AUDIENCE = "push_audience"
const val EXTRA_PUSH_NOTIFICATION_ID = "push_notification_id"
const val EXTRA_PUSH_TYPE = "push_type"
const val EXTRA_PUSH_OBJECT_TYPE = "push_object_type"
const val EXTRA_PUSH_OBJECT_ID = "push_object_id"
const val EXTRA_PUSH_CLASS_ID = "push_class_id"
const val EXTRA_PUSH_CONVERSATION_USERNAME = "push_conversation_username"
const val EXTRA_PUSH_POST_ID = "push_post_id"
const val EXTRA_PUSH_COMMENT_ID = "push_comment_id"
const val EXTRA_PUSH_QUIZ_ID = "push_quiz_id"
const val EXTRA_PUSH_TASK_ID = "push_task_id"
const val EXTRA_PUSH_SUBMISSION_ID = "push_submission_id"
const val EXTRA_PUSH_MATERIAL_ID = "push_material_id"
const val EXTRA_PUSH_SCOPE = "push_scope"
const val EXTRA_PUSH_TITLE = "push_title"
const val EXTRA_PUSH_BODY = "push_body"
const val EXTRA_PUSH_MESSAGE = "push_message"

/**
 * Keys are read from the push data map, and the notification title and body are used only when the
 * data carries no usable value.
 */
fun buildPushPayload(
    data: Map<String, String>,
    notificationTitle: String? = null,
    notificationBody: String? = null
): PushPayload {
    // Type is trimmed and lowercased, and it is empty when the key is absent or blank.
    val type = data["type"].cleanLower()
    // Without an explicit target, derive one from the notification type.
    val target = data["target"].cleanLower().ifBlank {
        // For example, a type of " Comment " becomes "comment" and maps to post. An empty or
        // unknown type maps to chat.
        when (type) {
            "message", "chat_message" -> PUSH_TARGET_CHAT
            "comment" -> PUSH_TARGET_POST
            "reaction" -> PUSH_TARGET_POST
            "post" -> PUSH_TARGET_POST
            "material" -> PUSH_TARGET_MATERIAL
            "new_retake_request", "retake_update", "retake" -> PUSH_TARGET_RETAKE
            "submission" -> PUSH_TARGET_SUBMISSION
            "task" -> PUSH_TARGET_TASK
            "assessment" -> PUSH_TARGET_ASSESSMENT
            else -> PUSH_TARGET_CHAT
        }
    }
    val audience = data["audience"].cleanLower().ifBlank {
        PUSH_AUDIENCE_STUDENT
    }
    // ID fields are trimmed but keep their case, and absent or blank ones become "". Body uses
    // body first, then message, then quiz_title, then notificationBody. For example, data with
    // only quiz_title="Midterm" yields "\"Midterm\" has a retake update."
    return PushPayload(
        target = target,
        audience = audience,
        notificationId = data["notification_id"].clean().orEmpty(),
        type = type,
        objectType = data["object_type"].cleanLower(),
        objectId = data["object_id"].clean().orEmpty(),
        classId = data["class_id"].clean().orEmpty(),
        conversationUsername = data["conversation_username"].clean().orEmpty(),
        postId = data["post_id"].clean().orEmpty(),
        commentId = data["comment_id"].clean().orEmpty(),
        quizId = data["quiz_id"].clean().orEmpty(),
        taskId = data["task_id"].clean().orEmpty(),
        submissionId = data["submission_id"].clean().orEmpty(),
        materialId = data["material_id"].clean().orEmpty(),
        scope = data["scope"].cleanLower(),
        title = data["title"].clean() ?: notificationTitle.orEmpty(),
        body = data["body"].clean()
            ?: data["message"].clean()
            ?: data["quiz_title"].clean()?.let { "\"$it\" has a retake update." }
            ?: notificationBody.orEmpty()
    )
}

/**
 * Every field is written, empty strings included, so toPushPayload gets back the same values.
 */
fun Intent.putPushPayload(payload: PushPayload) {
    putExtra(EXTRA_PUSH_TARGET, payload.target)
    putExtra(EXTRA_PUSH_AUDIENCE, payload.audience)
    putExtra(EXTRA_PUSH_NOTIFICATION_ID, payload.notificationId)
    putExtra(EXTRA_PUSH_TYPE, payload.type)
    putExtra(EXTRA_PUSH_OBJECT_TYPE, payload.objectType)
    putExtra(EXTRA_PUSH_OBJECT_ID, payload.objectId)
    putExtra(EXTRA_PUSH_CLASS_ID, payload.classId)
    putExtra(EXTRA_PUSH_CONVERSATION_USERNAME, payload.conversationUsername)
    putExtra(EXTRA_PUSH_POST_ID, payload.postId)
    putExtra(EXTRA_PUSH_COMMENT_ID, payload.commentId)
    putExtra(EXTRA_PUSH_QUIZ_ID, payload.quizId)
    putExtra(EXTRA_PUSH_TASK_ID, payload.taskId)
    putExtra(EXTRA_PUSH_SUBMISSION_ID, payload.submissionId)
    putExtra(EXTRA_PUSH_MATERIAL_ID, payload.materialId)
    putExtra(EXTRA_PUSH_SCOPE, payload.scope)
    putExtra(EXTRA_PUSH_TITLE, payload.title)
    putExtra(EXTRA_PUSH_BODY, payload.body)
    // Only retake payloads with a non-blank body get this extra, with a heading line before the
    // body. toPushPayload does not read it.
    if (payload.target == PUSH_TARGET_RETAKE && payload.body.isNotBlank()) {
        putExtra(EXTRA_PUSH_MESSAGE, "Retake Request Update\n${payload.body}")
    }
}

/**
 * An Intent without a non-blank target extra yields null instead of a payload.
 */
fun Intent.toPushPayload(): PushPayload? {
    val target = getStringExtra(EXTRA_PUSH_TARGET)
        ?.clean()
        ?.lowercase()
        ?.takeIf(String::isNotBlank)
        ?: return null
    // Only the target and audience are normalized again here. The other fields are taken as
    // stored, and missing ones become "".
    return PushPayload(
        target = target,
        audience = getStringExtra(EXTRA_PUSH_AUDIENCE)?.clean()?.lowercase().orEmpty()
            .ifBlank { PUSH_AUDIENCE_STUDENT },
        notificationId = getStringExtra(EXTRA_PUSH_NOTIFICATION_ID).orEmpty(),
        type = getStringExtra(EXTRA_PUSH_TYPE).orEmpty(),
        objectType = getStringExtra(EXTRA_PUSH_OBJECT_TYPE).orEmpty(),
        objectId = getStringExtra(EXTRA_PUSH_OBJECT_ID).orEmpty(),
        classId = getStringExtra(EXTRA_PUSH_CLASS_ID).orEmpty(),
        conversationUsername = getStringExtra(EXTRA_PUSH_CONVERSATION_USERNAME).orEmpty(),
        postId = getStringExtra(EXTRA_PUSH_POST_ID).orEmpty(),
        commentId = getStringExtra(EXTRA_PUSH_COMMENT_ID).orEmpty(),
        quizId = getStringExtra(EXTRA_PUSH_QUIZ_ID).orEmpty(),
        taskId = getStringExtra(EXTRA_PUSH_TASK_ID).orEmpty(),
        submissionId = getStringExtra(EXTRA_PUSH_SUBMISSION_ID).orEmpty(),
        materialId = getStringExtra(EXTRA_PUSH_MATERIAL_ID).orEmpty(),
        scope = getStringExtra(EXTRA_PUSH_SCOPE).orEmpty(),
        title = getStringExtra(EXTRA_PUSH_TITLE).orEmpty(),
        body = getStringExtra(EXTRA_PUSH_BODY).orEmpty()
    )
}

/**
 * Once the target is removed, toPushPayload returns null for this Intent.
 */
fun Intent.clearPushPayloadExtras() {
    listOf(
        EXTRA_PUSH_TARGET,
        EXTRA_PUSH_MESSAGE,
        EXTRA_PUSH_AUDIENCE,
        EXTRA_PUSH_NOTIFICATION_ID,
        EXTRA_PUSH_TYPE,
        EXTRA_PUSH_OBJECT_TYPE,
        EXTRA_PUSH_OBJECT_ID,
        EXTRA_PUSH_CLASS_ID,
        EXTRA_PUSH_CONVERSATION_USERNAME,
        EXTRA_PUSH_POST_ID,
        EXTRA_PUSH_COMMENT_ID,
        EXTRA_PUSH_QUIZ_ID,
        EXTRA_PUSH_TASK_ID,
        EXTRA_PUSH_SUBMISSION_ID,
        EXTRA_PUSH_MATERIAL_ID,
        EXTRA_PUSH_SCOPE,
        EXTRA_PUSH_TITLE,
        EXTRA_PUSH_BODY
    ).forEach(::removeExtra)
}

/**
 * Both null and whitespace-only input give null, and other input comes back trimmed.
 */
private fun String?.clean(): String? = this?.trim()?.takeIf(String::isNotBlank)

/**
 * Never returns null. Absent or blank input gives "", which lets callers use ifBlank for defaults.
 */
private fun String?.cleanLower(): String = clean()?.lowercase().orEmpty()
