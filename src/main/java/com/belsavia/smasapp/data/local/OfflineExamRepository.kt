package com.belsavia.smasapp.data.local

import android.net.Uri
import com.belsavia.smasapp.network.BaseUrlConfig
import com.google.gson.Gson
import app.dto.AdminAttendanceDayRecord
import app.dto.AdminAttendanceStudentItem
import app.dto.AnnouncementItem
import app.dto.ChatRecipientItem
import app.dto.ClassPostAuthor
import app.dto.ClassPostMedia
import app.dto.ClassPostStyle
import app.dto.StudentClassPost
import app.dto.StudentClassSummary
import java.io.File
import java.net.URL
import java.security.MessageDigest
import java.time.Instant
import java.util.Locale

class OfflineExamRepository(
    private val database: AppLocalDatabase
) {
    private val gson = Gson()

    private companion object {
        const val ADMIN_THREAD_BUCKET = "admin_thread"
        const val ANNOUNCEMENTS_BUCKET = "announcements"
        const val CLASS_FEED_MEDIA_DIR = "class_feed_media"
        const val SINGLE_PAYLOAD_ID = "__single__"
        const val STUDENT_CLASSES_CLASS_ID = "__classes__"
        const val STUDENT_CLASSES_PAYLOAD = "classes"
        const val STUDENT_CLASS_ASSESSMENTS_PAYLOAD = "assessments"
        const val STUDENT_CLASS_ATTENDANCE_PAYLOAD = "attendance"
        const val STUDENT_CLASS_MATERIALS_PAYLOAD = "materials"
        const val STUDENT_CLASS_POST_COMMENTS_PAYLOAD = "post_comments"
        const val STUDENT_CLASS_STUDENTS_PAYLOAD = "students"
        const val STUDENT_CLASS_TASKS_PAYLOAD = "tasks"
        const val STUDENT_MESSAGES_BUCKET = "student_messages"
        const val STUDENT_TASK_DETAIL_PAYLOAD = "task_detail"
    }

    // Downloads remote media into the given directory and returns its file URI,
    // or an empty string when the URL is local, blank or the download fails.
    private fun cacheMediaFile(dir: File, rawUrl: String?, cacheScope: String, mediaTypeHint: String): String {
        val rawValue = rawUrl?.trim().orEmpty()
        val absoluteUrl = when {
            rawValue.isBlank() -> null
            rawValue.startsWith("file:", ignoreCase = true) -> null
            rawValue.startsWith("content:", ignoreCase = true) -> null
            rawValue.startsWith("http://", ignoreCase = true) ||
                rawValue.startsWith("https://", ignoreCase = true) -> rawValue
            else -> "${BaseUrlConfig.getConfiguredBaseUrl().trimEnd('/')}/${rawValue.trimStart('/')}"
        } ?: return ""

        // The fragment is cut before the query so a "#" inside the query cannot leave part of the
        // URL in the extension; a URL with no dot yields an empty extension.
        val extension = absoluteUrl
            .substringBefore('#')
            .substringBefore('?')
            .substringAfterLast('.', "")
            .lowercase(Locale.ROOT)
        // Unknown or missing extensions fall back on the media type hint, so a video without a
        // recognised extension still gets ".mp4" and everything else gets ".jpg".
        val fileExtension = when {
            extension in listOf("jpg", "jpeg", "png", "webp", "gif", "mp4") -> ".$extension"
            mediaTypeHint == "video" -> ".mp4"
            else -> ".jpg"
        }
        val fileName = buildString {
            // The file name is the first 16 bytes of a SHA-256 over "scope:url" as 32 hex
            // characters, so the same URL cached under two scopes gets two separate files, and the
            // same pair always maps to the same file.
            append(
                MessageDigest.getInstance("SHA-256")
                    .digest("$cacheScope:$absoluteUrl".toByteArray(Charsets.UTF_8))
                    .take(16)
                    .joinToString("") { byte -> "%02x".format(byte) }
            )
            append(fileExtension)
        }
        val destination = File(dir, fileName)
        // A non-empty file at the derived path counts as already cached and is reused without any
        // network request; a zero-length file is treated as missing and downloaded again.
        if (destination.exists() && destination.length() > 0L) {
            return Uri.fromFile(destination).toString()
        }

        return runCatching {
            URL(absoluteUrl).openStream().use { input ->
                destination.outputStream().use { output ->
                    input.copyTo(output)
                }
            }
            Uri.fromFile(destination).toString()
        }.getOrElse {
            // A failed download can leave a partial file behind, which would otherwise pass the
            // size check above on the next call and be served as a complete cache hit.
            destination.delete()
            ""
        }
    }

    private fun normalizeKey(value: String): String = value.trim().lowercase(Locale.ROOT)

    private fun adminThreadKey(userKey: String, classId: String?): String {
        val normalizedUser = normalizeKey(userKey)
        // A null or blank class id selects the per-user broadcast thread rather than a class
        // thread, e.g. user " Ana " with no class gives "admin_thread_ana_broadcast".
        val normalizedClass = classId?.trim()?.lowercase(Locale.ROOT).orEmpty()
        return if (normalizedClass.isBlank()) {
            "${ADMIN_THREAD_BUCKET}_${normalizedUser}_broadcast"
        } else {
            "${ADMIN_THREAD_BUCKET}_${normalizedUser}_$normalizedClass"
        }
    }

    private fun studentMessagesKey(classId: String, threadType: String?): String {
        val normalizedClass = normalizeClassId(classId)
        val normalizedType = threadType?.trim()?.lowercase(Locale.ROOT).orEmpty()
        // A null or blank thread type selects the class's global thread; any other type gets its
        // own key under "class_", e.g. class "A1" and type "Group" give
        // "student_messages_a1_class_group".
        return if (normalizedType.isBlank()) {
            "${STUDENT_MESSAGES_BUCKET}_${normalizedClass}_global"
        } else {
            "${STUDENT_MESSAGES_BUCKET}_${normalizedClass}_class_$normalizedType"
        }
    }

    private fun normalizeClassId(value: String): String = value.trim().lowercase(Locale.ROOT)

    private fun LocalAnnouncementEntity.toSessionRecord(classId: String): AnnouncementItem {
        return AnnouncementItem(
            id = id,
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

    /**
     * The post's own update time is kept in postUpdatedAt, while updatedAt records when the row
     * was cached locally.
     */
    private fun StudentClassPost.toAnnouncementEntity(cachedAt: String): LocalClassPostEntity {
        return LocalClassPostEntity(
            postId = postId,
            postType = postType,
            text = text,
            status = status,
            pinned = pinned,
            createdAt = createdAt,
            postUpdatedAt = updatedAt,
            backgroundColor = style.backgroundColor,
            fontFamily = style.fontFamily,
            fontSizeSp = style.fontSizeSp,
            classId = classInfo.classId,
            className = classInfo.className,
            section = classInfo.section,
            subject = classInfo.subject,
            classCode = classInfo.classCode,
            educatorUsername = classInfo.educatorUsername,
            educatorName = classInfo.educatorName,
            authorUsername = author.username,
            authorFullName = author.fullName,
            authorProfilePicture = author.profilePicture,
            likeCount = likeCount,
            commentCount = commentCount,
            shareCount = shareCount,
            likedByMe = likedByMe,
            updatedAt = cachedAt
        )
    }

    private fun ClassPostMedia.toPostEntity(postId: String, cachedAt: String): LocalClassPostMediaEntity {
        // When the server gives no media id, the post id plus the URL hash gives an id that stays
        // the same across refreshes of the same post, so repeated saves map to the same row; two
        // items with the same URL in one post would share an id.
        val stableMediaId = mediaId.ifBlank { "${postId}_${fileUrl.hashCode()}" }
        // Only values that already point at a local file are kept as local URIs; remote URLs leave
        // the local field empty, so the model falls back to the remote URL.
        fun localUri(value: String): String = value.trim().takeIf { it.startsWith("file:", ignoreCase = true) }.orEmpty()
        return LocalClassPostMediaEntity(
            mediaId = stableMediaId,
            postId = postId,
            mediaType = mediaType,
            fileUrl = fileUrl,
            thumbnailUrl = thumbnailUrl,
            localFileUri = localUri(fileUrl),
            localThumbnailUri = localUri(thumbnailUrl),
            width = width,
            height = height,
            fileSize = fileSize,
            contentType = contentType,
            updatedAt = cachedAt
        )
    }

    private fun ClassPostWithMedia.toAnnouncementModel(): StudentClassPost {
        return StudentClassPost(
            postId = post.postId,
            postType = post.postType,
            text = post.text,
            status = post.status,
            pinned = post.pinned,
            createdAt = post.createdAt,
            updatedAt = post.postUpdatedAt,
            style = ClassPostStyle(
                backgroundColor = post.backgroundColor,
                fontFamily = post.fontFamily,
                fontSizeSp = post.fontSizeSp
            ),
            classInfo = StudentClassSummary(
                classId = post.classId,
                className = post.className,
                section = post.section,
                subject = post.subject,
                classCode = post.classCode,
                educatorUsername = post.educatorUsername,
                educatorName = post.educatorName
            ),
            author = ClassPostAuthor(
                fullName = post.authorFullName,
                profilePicture = post.authorProfilePicture,
                username = post.authorUsername
            ),
            media = media.toModel(),
            likeCount = post.likeCount,
            commentCount = post.commentCount,
            shareCount = post.shareCount,
            likedByMe = post.likedByMe
        )
    }

    // Prefers the locally cached file over the remote URL when one is stored.
    private fun List<LocalClassPostMediaEntity>.toModel(): List<ClassPostMedia> {
        return map { media ->
            ClassPostMedia(
                mediaId = media.mediaId,
                mediaType = media.mediaType,
                fileUrl = media.localFileUri.ifBlank { media.fileUrl },
                thumbnailUrl = media.localThumbnailUri.ifBlank { media.thumbnailUrl },
                width = media.width,
                height = media.height,
                fileSize = media.fileSize,
                contentType = media.contentType
            )
        }
    }

    private fun nowTimestamp(): String = Instant.now().toString()

    suspend fun replaceThreadKeys(keys: List<ChatRecipientItem>) {
        // Every row gets its own call to nowTimestamp, so update times within one batch can differ
        // slightly.
        database.chatRecipientDao().insertAll(
            keys.map { item ->
                LocalChatRecipientEntity(
                    username = item.username,
                    fullName = item.fullName,
                    course = item.course,
                    status = item.status,
                    currentActivity = item.currentActivity,
                    avatarUrl = item.avatarUrl,
                    latestMessageId = item.latestMessageId,
                    latestMessageSender = item.latestMessageSender,
                    studentMessageCount = item.studentMessageCount,
                    updatedAt = nowTimestamp()
                )
            }
        )
    }

    suspend fun getSendKeys(): List<ChatRecipientItem> {
        return database.chatRecipientDao().getAllRecipients().map {
            ChatRecipientItem(
                username = it.username,
                fullName = it.fullName,
                course = it.course,
                status = it.status,
                currentActivity = it.currentActivity,
                avatarUrl = it.avatarUrl,
                latestMessageId = it.latestMessageId,
                latestMessageSender = it.latestMessageSender,
                studentMessageCount = it.studentMessageCount
            )
        }
    }

    suspend fun replaceAttendanceRecords(scheduleName: String, recordsByKey: Map<String, AdminAttendanceDayRecord>) {
        database.attendanceRecordDao().replaceRecords(
            scheduleName,
            recordsByKey.map { (key, record) ->
                LocalAttendanceRecordEntity(
                    scheduleName = scheduleName,
                    recordKey = key,
                    locked = record.locked,
                    records = record.records,
                    indicationColor = record.indicationColor,
                    updatedAt = nowTimestamp()
                )
            }
        )
    }

    suspend fun saveAnnouncement(post: StudentClassPost) {
        // One timestamp is shared by the post and all its media rows, so they carry the same cache
        // time.
        val cachedAt = nowTimestamp()
        database.classPostDao().insertPostWithMedia(
            post.toAnnouncementEntity(cachedAt),
            post.media.map { media -> media.toPostEntity(post.postId, cachedAt) }
        )
    }

    suspend fun getAnnouncements(classId: String): List<StudentClassPost> {
        // The class id is trimmed but not lowercased here, so lookups match stored class ids only
        // with the same case.
        val normalizedClassId = classId.trim()
        // A blank class id returns no posts and never queries the database.
        if (normalizedClassId.isBlank()) {
            return emptyList()
        }
        return database.classPostDao()
            .getPostsByClassId(normalizedClassId)
            .map { it.toAnnouncementModel() }
    }

    suspend fun replaceRoster(classId: String, students: List<AdminAttendanceStudentItem>) {
        // The class id is passed as the schedule name, so the roster is replaced per class.
        database.attendanceStudentDao().replaceForSchedule(
            classId,
            students.map { item ->
                LocalAttendanceStudentEntity(
                    scheduleName = classId,
                    username = item.username,
                    fullName = item.fullName,
                    studentId = item.studentId,
                    course = item.course,
                    updatedAt = nowTimestamp()
                )
            }
        )
    }

    suspend fun getAllAnnouncements(): List<StudentClassPost> {
        return database.classPostDao()
            .getAllPosts()
            .map { it.toAnnouncementModel() }
    }

    suspend fun getTaskRecord(classId: String, studentId: String, dateKey: String, sourceEvent: String): AdminAttendanceDayRecord? {
        val normalizedClassId = classId.trim()
        val normalizedStudentId = studentId.trim()
        val normalizedDateKey = dateKey.trim()
        val normalizedSourceEvent = sourceEvent.trim()
        // All four parts of the key must be non-blank; if any is blank, null is returned without a
        // database lookup, just as when no row exists.
        if (normalizedClassId.isBlank() || normalizedStudentId.isBlank() ||
            normalizedDateKey.isBlank() || normalizedSourceEvent.isBlank()
        ) {
            return null
        }
        val record = database.taskRecordDao().getRecord(
            normalizedClassId,
            normalizedStudentId,
            normalizedDateKey,
            normalizedSourceEvent
        ) ?: return null
        return AdminAttendanceDayRecord(
            indicationColor = record.indicationColor,
            locked = record.locked,
            records = record.record
        )
    }
}
