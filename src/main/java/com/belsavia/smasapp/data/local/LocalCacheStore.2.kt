package com.belsavia.smasapp.data.local

import app.dto.AdminChatRecipientItem
import app.dto.AdminGradebookAssessmentScoreSheetResponse
import app.dto.AdminGradebookStudentStatusItem
import app.dto.AdminMessageThreadItem
import app.dto.AdminSettingsInfo
import app.dto.AnnouncementItem
import app.dto.StudentClassTaskItem
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Locale
import java.util.UUID

/*
 * This file shows one portion of the LocalCacheStore class. The portion holds the
 * suspend operations that save, read and clear cached task details, payloads,
 * announcements, settings, at-risk students and pending sync work. Members it uses
 * but that are declared in other portions:
 *
 * fun normalizeKey(s: String): String
 * fun adminThreadKey(s: String, s1: String): String
 * fun normalizeClassId(s: String): String
 * fun toSessionRecord(entity: AnnouncementEntity, s: String?): AnnouncementItem
 * fun nowTimestamp(): String
 * fun assessmentScoreSheetKey(assessmentId: Int): String (companion)
 */
class LocalCacheStore(
    private val database: AppLocalDatabase,
    private val gson: Gson
) {

    suspend fun getAnnouncements(): List<AnnouncementItem> {
        return database.classAnnouncementDao()
            .getAnnouncementsByBucket("announcements")
            .map { toSessionRecord(it, null) }
    }

    suspend fun hasCachedBucket(bucketKey: String): Boolean {
        // The marker only records that the bucket was filled at some point; its value is never
        // read.
        return database.syncStateDao().getByKey("announcement_bucket_cached_$bucketKey") != null
    }

    suspend fun putAnnouncementBucketCached(bucketKey: String) {
        database.syncStateDao().upsert(
            LocalSyncStateEntity(
                key = "announcement_bucket_cached_$bucketKey",
                value = "cached",
                updatedAt = nowTimestamp()
            )
        )
    }

    suspend fun hasStudentClassPayload(classId: String, studentUsername: String, payloadType: String): Boolean {
        val normalizedClassId = normalizeClassId(classId)
        val normalizedStudentUsername = studentUsername.trim()
        // Blank parts would produce keys that collide across students or classes, so they are
        // reported as not cached.
        if (normalizedClassId.isBlank() || normalizedStudentUsername.isBlank() || payloadType.isBlank()) {
            return false
        }
        // The key joins class id, username and type with underscores, for example class "c1", user
        // "amy", type "task_detail" gives "student_class_payload_c1_amy_task_detail". Parts that
        // themselves contain underscores can produce the same key from different inputs.
        return database.syncStateDao().getByKey("student_class_payload_${normalizedClassId}_${normalizedStudentUsername}_$payloadType") != null
    }

    suspend fun cacheStudentClassPayload(classId: String, studentUsername: String, payloadType: String) {
        val normalizedClassId = normalizeClassId(classId)
        val normalizedStudentUsername = studentUsername.trim()
        // Blank parts are ignored silently rather than writing a marker no lookup would match.
        if (normalizedClassId.isBlank() || normalizedStudentUsername.isBlank() || payloadType.isBlank()) return

        database.syncStateDao().upsert(
            LocalSyncStateEntity(
                key = "student_class_payload_${normalizedClassId}_${normalizedStudentUsername}_$payloadType",
                value = "cached",
                updatedAt = nowTimestamp()
            )
        )
    }

    suspend fun saveTaskDetail(classId: String, studentUsername: String, task: StudentClassTaskItem) {
        val normalizedClassId = normalizeClassId(classId)
        val normalizedStudentUsername = studentUsername.trim()
        val normalizedTaskId = task.taskId.trim()
        // A task without a usable id cannot be stored under a distinct item key, so it is dropped.
        if (normalizedClassId.isBlank() || normalizedStudentUsername.isBlank() || normalizedTaskId.isBlank()) return

        database.studentClassPayloadDao().insertPayload(
            LocalStudentClassPayloadEntity(
                classId = normalizedClassId,
                ownerStudentUsername = normalizedStudentUsername,
                payloadType = "task_detail",
                itemId = normalizedTaskId,
                payloadJson = gson.toJson(task),
                updatedAt = nowTimestamp()
            )
        )
        // The marker is written after the row, so a reader that sees the marker will also find the
        // payload; if the insert throws, no marker is set.
        cacheStudentClassPayload(normalizedClassId, normalizedStudentUsername, "task_detail")
    }

    suspend fun deleteByKeys(firstKey: String, secondKey: String, thirdKey: String) {
        val normalizedFirst = firstKey.trim()
        val normalizedSecond = secondKey.trim()
        val normalizedThird = thirdKey.trim()
        // Any blank key makes this a no-op so a partial key can never delete a wider set of rows.
        if (normalizedFirst.isBlank() || normalizedSecond.isBlank() || normalizedThird.isBlank()) return

        database.keyedRecordDao().deleteByKeys(normalizedFirst, normalizedSecond, normalizedThird)
    }

    suspend fun isFlagSet(firstKey: String, secondKey: String, thirdKey: String, fourthKey: String): Boolean {
        val normalizedFirst = firstKey.trim()
        val normalizedSecond = secondKey.trim()
        val normalizedThird = thirdKey.trim()
        val normalizedFourth = fourthKey.trim()
        if (normalizedFirst.isBlank() || normalizedSecond.isBlank() || normalizedThird.isBlank() || normalizedFourth.isBlank()) {
            return false
        }
        val flag = database.keyedFlagDao().findFlag(normalizedFirst, normalizedSecond, normalizedThird, normalizedFourth)
        // A stored row counts only when its isSet field is true; a missing row means not set.
        return flag != null && flag.isSet
    }

    suspend fun setFlag(firstKey: String, secondKey: String, thirdKey: String, fourthKey: String) {
        val normalizedFirst = firstKey.trim()
        val normalizedSecond = secondKey.trim()
        val normalizedThird = thirdKey.trim()
        val normalizedFourth = fourthKey.trim()
        if (normalizedFirst.isBlank() || normalizedSecond.isBlank() || normalizedThird.isBlank() || normalizedFourth.isBlank()) return

        database.keyedFlagDao().setFlag(normalizedFirst, normalizedSecond, normalizedThird, normalizedFourth)
    }

    suspend fun loadCachedAtRiskStudents(classId: String): List<AdminGradebookStudentStatusItem>? {
        val normalizedClassId = classId.trim()
        if (normalizedClassId.isBlank()) return null

        // The class id is lower-cased with Locale.ROOT here, so the key is the same on every
        // device locale; a different locale could change letters such as the Turkish dotted i and
        // miss the stored entry.
        val cachedJson = getCacheEntryValue(
            "cached_at_risk_students_" + normalizedClassId.trim().lowercase(Locale.ROOT)
        ).orEmpty()
        if (cachedJson.isBlank()) return null

        // A malformed cached list is treated as a cache miss (null), so callers refetch instead of
        // failing.
        return runCatching {
            gson.fromJson<List<AdminGradebookStudentStatusItem>>(
                cachedJson,
                object : TypeToken<List<AdminGradebookStudentStatusItem>>() {}.type
            )
        }.getOrNull()
    }

    suspend fun getCachedAssessmentScoreSheet(assessmentId: Int): AdminGradebookAssessmentScoreSheetResponse? {
        val json = getCacheEntryValue(assessmentScoreSheetKey(assessmentId)).orEmpty()
        // An absent or blank entry is a miss; a stored value that fails to parse is also returned
        // as null.
        if (json.isBlank()) return null
        return runCatching {
            gson.fromJson(json, AdminGradebookAssessmentScoreSheetResponse::class.java)
        }.getOrNull()
    }

    suspend fun getCacheEntryValue(key: String): String? {
        return database.syncStateDao().getByKey(key)?.value
    }

    suspend fun putCacheEntry(key: String, value: String?) {
        database.syncStateDao().upsert(
            LocalSyncStateEntity(
                key = key,
                value = value,
                updatedAt = nowTimestamp()
            )
        )
    }

    suspend fun enqueuePendingTask(
        entityType: String,
        entitySyncUuid: String,
        operation: String,
        payload: Map<String, Any?>
    ) {
        database.syncQueueDao().insert(
            LocalSyncQueueEntity(
                queueUuid = UUID.randomUUID().toString(),
                entityType = entityType,
                entitySyncUuid = entitySyncUuid,
                operation = operation,
                payload = payload,
                status = "pending",
                createdAt = nowTimestamp(),
                updatedAt = nowTimestamp()
            )
        )
    }

    suspend fun deleteQueueItem(id: Long) {
        database.syncQueueDao().deleteById(id)
    }

    suspend fun getAdminSettingsInfo(username: String): AdminSettingsInfo? {
        val normalized = username.trim()
        if (normalized.isBlank()) return null
        // The username is trimmed but not lower-cased, so "Admin" and "admin" read different
        // entries.
        val key = "admin_settings_info:$normalized"
        val json = getCacheEntryValue(key).orEmpty()
        if (json.isBlank()) return null
        return runCatching {
            gson.fromJson(json, AdminSettingsInfo::class.java)
        }.getOrNull()
    }

    suspend fun getAdminChatRecipients(adminUsername: String): List<AdminChatRecipientItem>? {
        val normalized = normalizeKey(adminUsername)
        if (normalized.isBlank()) return null

        val key = "admin_chat_recipients_" + normalizeKey(normalized)
        // Only an absent row counts as a miss; a stored blank value goes on to parsing.
        val json = database.syncStateDao().getByKey(key)?.value ?: return null

        // Unlike the other readers, a parse failure here yields an empty list rather than null, so
        // callers see "cached, no recipients" and will not refetch. A missing key still returns
        // null.
        return runCatching {
            gson.fromJson<List<AdminChatRecipientItem>>(
                json,
                object : TypeToken<List<AdminChatRecipientItem>>() {}.type
            )
        }.getOrNull() ?: emptyList()
    }

    suspend fun getClassRoster(adminUsername: String, classId: String): List<AdminMessageThreadItem>? {
        val normalizedAdmin = normalizeKey(adminUsername)
        if (normalizedAdmin.isBlank()) return null

        // The bucket key is built from the already-normalized admin name, so the same admin always
        // maps to the same bucket regardless of case or spacing in the input.
        val bucketKey = adminThreadKey(normalizedAdmin, classId)
        // Only read the bucket once it has been marked as cached.
        if (!hasCachedBucket(bucketKey)) return null

        return database.classAnnouncementDao()
            .getAnnouncementsByBucket(bucketKey)
            .map { entity ->
                AdminMessageThreadItem(
                    remoteId = entity.remoteId,
                    message = entity.message,
                    dateCreated = entity.dateCreated,
                    senderUsername = entity.senderUsername,
                    recipientUsername = entity.recipientUsername ?: "",
                    isPrivate = entity.isPrivate,
                    attachmentUrl = entity.attachmentUrl,
                    attachmentName = entity.attachmentName,
                    attachmentMimeType = entity.attachmentMimeType,
                    attachmentKind = entity.attachmentKind,
                    isPinned = entity.isPinned,
                    pinnedAt = entity.pinnedAt,
                    pinnedByUsername = entity.pinnedByUsername
                )
            }
    }
}
