package com.belsavia.smasapp.data.local

import android.net.Uri
import com.belsavia.smasapp.data.model.AdminMessageThreadItem
import com.belsavia.smasapp.data.model.AdminNotificationItem
import com.belsavia.smasapp.data.model.AdminQuestionEvaluationItem
import com.belsavia.smasapp.data.model.AdminQuizQuestionItem
import com.belsavia.smasapp.data.model.AnnouncementItem
import com.belsavia.smasapp.data.model.ClassPostAuthor
import com.belsavia.smasapp.data.model.ClassPostMedia
import com.belsavia.smasapp.data.model.ClassPostStyle
import com.belsavia.smasapp.data.model.StudentClassPost
import com.belsavia.smasapp.data.model.StudentClassSummary
import com.belsavia.smasapp.network.NetworkConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import java.net.URL
import java.security.MessageDigest

class LocalSyncRepository(private val database: AppLocalDatabase) {
    private val gson = Gson()

    private fun LocalClassPostWithMedia.toStudentClassPost(): StudentClassPost {
        return StudentClassPost(
            postId = post.postId,
            postType = post.postType,
            text = post.text,
            status = post.status,
            pinned = post.pinned,
            createdAt = post.createdAt,
            postUpdatedAt = post.postUpdatedAt,
            style = ClassPostStyle(
                backgroundColor = post.backgroundColor,
                fontFamily = post.fontFamily,
                fontSizeSp = post.fontSizeSp
            ),
            classItem = StudentClassSummary(
                id = post.classId,
                className = post.className,
                section = post.section,
                subject = post.subject,
                classCode = post.classCode,
                educatorUsername = post.educatorUsername,
                educatorName = post.educatorName
            ),
            author = ClassPostAuthor(
                username = post.authorUsername,
                fullName = post.authorFullName,
                profilePictureUrl = post.authorProfilePicture
            ),
            media = media.map { entity ->
                ClassPostMedia(
                    mediaId = entity.mediaId,
                    mediaType = entity.mediaType,
                    url = entity.localFileUri.takeIf { it.isNotBlank() } ?: entity.fileUrl,
                    thumbnailUrl = entity.localThumbnailUri.takeIf { it.isNotBlank() } ?: entity.thumbnailUrl,
                    width = entity.width,
                    height = entity.height,
                    fileSize = entity.fileSize,
                    contentType = entity.contentType
                )
            },
            likeCount = post.likeCount,
            commentCount = post.commentCount,
            shareCount = post.shareCount,
            likedByMe = post.likedByMe
        )
    }

    private fun cacheRemoteMedia(
        cacheDirectory: File,
        rawUrl: String?,
        mediaId: String,
        mediaType: String
    ): String {
        val sourceUrl = resolveRemoteMediaUrl(rawUrl) ?: return ""
        val extension = mediaExtension(sourceUrl, mediaType)
        val fileName = stableHash(mediaId + sourceUrl) + extension
        val cachedFile = File(cacheDirectory, fileName)
        if (cachedFile.exists() && cachedFile.length() > 0L) return Uri.fromFile(cachedFile).toString()
        return runCatching {
            URL(sourceUrl).openStream().use { input ->
                cachedFile.outputStream().use { output -> input.copyTo(output) }
            }
            Uri.fromFile(cachedFile).toString()
        }.getOrElse {
            cachedFile.delete()
            ""
        }
    }

    // Local file/content URIs are not downloaded; relative paths are resolved against the API base URL.
    private fun resolveRemoteMediaUrl(rawUrl: String?): String? {
        val value = rawUrl?.trim().orEmpty()
        if (value.isBlank()) return null
        if (value.startsWith("file:", ignoreCase = true) || value.startsWith("content:", ignoreCase = true)) return null
        return if (value.startsWith("http://", ignoreCase = true) || value.startsWith("https://", ignoreCase = true)) {
            value
        } else {
            "${NetworkConfig.BASE_URL.trimEnd(*charArrayOf())}/${value.trimStart(*charArrayOf())}"
        }
    }

    private fun localFileUriForRaw(rawUrl: String): String {
        return rawUrl.trim().takeIf { it.startsWith("file:", ignoreCase = true) }.orEmpty()
    }

    private fun mediaExtension(sourceUrl: String, mediaType: String): String {
        val fromUrl = sourceUrl
            .substringBefore('?')
            .substringBefore('#')
            .substringAfterLast('.', missingDelimiterValue = "")
            .lowercase()
        return when {
            fromUrl in setOf("jpg", "jpeg", "png", "", "gif", "") -> ".${fromUrl}"
            mediaType == "video" -> ""
            else -> ".jpg"
        }
    }

    // Hex of the first 16 bytes of the SHA-256 digest.
    private fun stableHash(value: String): String {
        val bytes = MessageDigest.getInstance("SHA-256").digest(value.toByteArray())
        return bytes.take(16).joinToString("") { byte -> "%02x".format(byte) }
    }

    private fun buildNotificationKey(item: AdminNotificationItem, index: Int): String =
        listOf(item.created_at.orEmpty(), item.type.orEmpty(), item.message.orEmpty(), index.toString())
            .joinToString(separator = "|")

    private fun deserializeQuizQuestions(value: String): List<AdminQuizQuestionItem> {
        if (value.isBlank()) return emptyList()
        return gson.fromJson(value, object : TypeToken<List<AdminQuizQuestionItem>>() {}.type) ?: emptyList()
    }

    private fun deserializeQuestionEvaluations(value: String): List<AdminQuestionEvaluationItem> {
        if (value.isBlank()) return emptyList()
        return gson.fromJson(value, object : TypeToken<List<AdminQuestionEvaluationItem>>() {}.type) ?: emptyList()
    }

    private fun adminThreadBucket(recipientUsername: String?): String {
        val normalizedPeer = recipientUsername?.trim()?.lowercase().orEmpty()
        return if (normalizedPeer.isBlank()) "admin_thread" else "admin_thread_$normalizedPeer"
    }

    private fun adminThreadBucket(ownerAdminUsername: String, recipientUsername: String?): String {
        val owner = adminOwner(ownerAdminUsername)
        val normalizedPeer = recipientUsername?.trim()?.lowercase().orEmpty()
        return if (normalizedPeer.isBlank()) "admin_thread_${owner}_broadcast" else "admin_thread_${owner}_$normalizedPeer"
    }

    private fun studentMessagesBucket(ownerStudentUsername: String, classId: String?): String {
        val owner = studentOwner(ownerStudentUsername)
        val normalizedClassId = classId?.trim()?.lowercase().orEmpty()
        return if (normalizedClassId.isBlank()) "student_messages_${owner}_global" else "student_messages_${owner}_class_$normalizedClassId"
    }

    private fun adminChatRecipientsKey(ownerAdminUsername: String): String =
        "admin_chat_recipients_${adminOwner(ownerAdminUsername)}"

    private fun adminOwner(value: String): String = value.trim().lowercase()

    private suspend fun hasCachedBucket(bucket: String): Boolean {
        return database.syncStateDao().get(bucketCacheKey(bucket)) != null
    }

    private suspend fun markBucketCached(bucket: String) {
        database.syncStateDao().upsert(
            LocalSyncStateEntity(
                syncKey = bucketCacheKey(bucket),
                status = "cached",
                updatedAt = nowIso()
            )
        )
    }

    private fun bucketCacheKey(bucket: String): String = "announcement_bucket_cached_$bucket"

    private fun LocalAnnouncementEntity.toAnnouncementItem(classId: String? = null): AnnouncementItem {
        return AnnouncementItem(
            id = remoteId,
            message = message,
            senderUsername = senderUsername,
            dateCreated = dateCreated,
            isPrivate = isPrivate,
            recipientUsername = recipientUsername,
            classId = classId,
            attachmentUrl = attachmentUrl,
            attachmentName = attachmentName,
            attachmentMimeType = attachmentMimeType,
            attachmentKind = attachmentKind,
            isPinned = isPinned,
            pinnedAt = pinnedAt,
            pinnedByUsername = pinnedByUsername
        )
    }

    private fun LocalAnnouncementEntity.toAdminMessageThreadItem(): AdminMessageThreadItem {
        return AdminMessageThreadItem(
            id = remoteId,
            message = message,
            dateCreated = dateCreated,
            senderUsername = senderUsername,
            recipientUsername = recipientUsername.orEmpty(),
            isPrivate = isPrivate,
            attachmentUrl = attachmentUrl,
            attachmentName = attachmentName,
            attachmentMimeType = attachmentMimeType,
            attachmentKind = attachmentKind,
            isPinned = isPinned,
            pinnedAt = pinnedAt,
            pinnedByUsername = pinnedByUsername
        )
    }

    companion object {
        private fun cachedAssessmentScoreSheetKey(assessmentId: Int): String =
            "cached_assessment_scores_$assessmentId"

        private fun cachedGradebookAssessmentsKey(subjectCode: String): String =
            "cached_gradebook_assessments_${subjectCode.trim().lowercase()}"

        private fun cachedSubjectGradebookKey(subjectCode: String): String =
            "cached_subject_gradebook_${subjectCode.trim().lowercase()}"

        private fun cachedTopPerformersGradebookKey(classId: String): String =
            "cached_top_performers_gradebook_${classId.trim().lowercase()}"

        private fun cachedStructuredScheduleSettingsKey(ownerAdminUsername: String): String =
            "cached_structured_schedule_settings_${ownerAdminUsername.trim().lowercase()}"

        private fun cachedAttendanceStudentHistoryKey(classId: String, scheduleId: String, username: String): String {
            val normalizedClassId = classId.trim()
            val normalizedScheduleId = scheduleId.trim()
            val normalizedUsername = username.trim()
            if (normalizedClassId.isBlank() || normalizedScheduleId.isBlank() || normalizedUsername.isBlank()) return ""
            return "cached_attendance_history_${normalizedClassId}_${normalizedScheduleId}_${normalizedUsername}".lowercase()
        }

        private fun cachedAtRiskStudentsKey(ownerAdminUsername: String): String =
            "cached_at_risk_students_${ownerAdminUsername.trim().lowercase()}"
    }
}
