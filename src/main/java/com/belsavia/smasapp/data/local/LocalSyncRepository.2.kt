package com.belsavia.smasapp.data.local

import com.belsavia.smasapp.data.model.AdminMessageThreadItem
import com.belsavia.smasapp.data.model.AdminQuizDetailItem
import com.belsavia.smasapp.data.model.AdminQuizDetailResponse
import com.belsavia.smasapp.data.model.AnnouncementItem
import com.google.gson.Gson

class LocalSyncRepository(
    private val database: AppLocalDatabase,
    private val gson: Gson
) {
    suspend fun getCachedQuizDetail(quizId: Int): AdminQuizDetailResponse? {
        val cached = database.quizDetailDao().getByQuizId(quizId) ?: return null
        // Cached details always come back with success = true, and a missing row yields null.
        return AdminQuizDetailResponse(
            success = true,
            quiz = AdminQuizDetailItem(
                quiz_id = cached.quizId,
                title = cached.title,
                duration = cached.duration,
                quiz_type = cached.quizType,
                subject_code = cached.subjectCode,
                class_id = cached.classId,
                quiz_instruction = cached.quizInstruction,
                course_restriction = cached.courseRestriction,
                is_visible = cached.isVisible,
                is_random = cached.isRandom,
                results_released = cached.resultsReleased,
                questions = deserializeQuizQuestions(cached.questionsJson),
                updated_at = cached.updatedAt
            )
        )
    }

    suspend fun upsertCachedQuizDetail(item: AdminQuizDetailItem) {
        // The stored updatedAt is the local write time from nowIso(), not item.updated_at, so a
        // cached read reports when the row was saved.
        database.quizDetailDao().upsert(
            LocalQuizDetailEntity(
                quizId = item.quiz_id,
                title = item.title,
                duration = item.duration,
                quizType = item.quiz_type,
                subjectCode = item.subject_code,
                classId = item.class_id,
                quizInstruction = item.quiz_instruction,
                courseRestriction = item.course_restriction,
                isVisible = item.is_visible,
                isRandom = item.is_random,
                resultsReleased = item.results_released,
                questionsJson = gson.toJson(item.questions),
                updatedAt = nowIso()
            )
        )
    }

    suspend fun deleteCachedQuizDetail(quizId: Int) {
        database.quizDetailDao().deleteByQuizId(quizId)
    }

    /**
     * Ids must not collide with either table, so this takes the larger maximum of the two and adds
     * one. With quiz max 7 and detail max 12 it returns 13, and with both tables empty it returns
     * 1.
     */
    suspend fun getNextCachedQuizId(): Int {
        val maxQuizId = database.quizDao().getMaxQuizId() ?: 0
        val maxDetailId = database.quizDetailDao().getMaxQuizId() ?: 0
        return maxOf(maxQuizId, maxDetailId) + 1
    }

    suspend fun getCachedAnnouncements(): List<AnnouncementItem> {
        // Announcements and admin threads share one table and are kept apart only by the bucket
        // string.
        return database.announcementDao().getAll("announcements").map { it.toAnnouncementItem() }
    }

    suspend fun replaceAnnouncements(items: List<AnnouncementItem>) {
        database.announcementDao().replaceAll(
            "announcements",
            items.map {
                LocalAnnouncementEntity(
                    bucket = "announcements",
                    itemId = it.id,
                    message = it.message,
                    senderUsername = it.sender_username,
                    recipientUsername = it.recipient_username,
                    isPrivate = it.is_private,
                    dateCreated = it.date_created,
                    attachmentUrl = it.attachment_url,
                    attachmentName = it.attachment_name,
                    attachmentMimeType = it.attachment_mime_type,
                    attachmentKind = it.attachment_kind,
                    isPinned = it.is_pinned,
                    pinnedAt = it.pinned_at,
                    pinnedByUsername = it.pinned_by_username,
                    localUpdatedAt = nowIso()
                )
            }
        )
    }

    suspend fun getCachedAdminThread(): List<AdminMessageThreadItem> = getCachedAdminThread(null)

    suspend fun getCachedAdminThread(recipientUsername: String?): List<AdminMessageThreadItem> {
        val bucket = adminThreadBucket(recipientUsername)
        return database.announcementDao().getAll(bucket).map { it.toAdminMessageThreadItem() }
    }

    // Returns null when no owner is known or the owner's bucket has never been cached.
    suspend fun getCachedAdminThread(
        ownerAdminUsername: String?,
        recipientUsername: String?
    ): List<AdminMessageThreadItem>? {
        val owner = adminOwner(ownerAdminUsername)
        // A blank owner has no bucket of its own, so the caller gets null rather than another
        // owner's rows.
        if (owner.isBlank()) return null
        val bucket = adminThreadBucket(owner, recipientUsername)
        // An empty list from getAll cannot tell "cached with no messages" from "never cached", so
        // the marker decides between an empty list and null.
        if (!hasCachedBucket(bucket)) return null
        return database.announcementDao().getAll(bucket).map { it.toAdminMessageThreadItem() }
    }

    suspend fun replaceAdminThread(items: List<AdminMessageThreadItem>) {
        replaceAdminThread(null, items)
    }

    suspend fun replaceAdminThread(
        recipientUsername: String?,
        items: List<AdminMessageThreadItem>
    ) {
        database.announcementDao().replaceAll(
            adminThreadBucket(recipientUsername),
            items.map {
                // The bucket is recomputed per row and must match the key passed to replaceAll
                // above.
                LocalAnnouncementEntity(
                    bucket = adminThreadBucket(recipientUsername),
                    itemId = it.id,
                    message = it.message,
                    senderUsername = it.sender_username,
                    recipientUsername = it.recipient_username,
                    isPrivate = it.is_private,
                    dateCreated = it.date_created,
                    attachmentUrl = it.attachment_url,
                    attachmentName = it.attachment_name,
                    attachmentMimeType = it.attachment_mime_type,
                    attachmentKind = it.attachment_kind,
                    isPinned = it.is_pinned,
                    pinnedAt = it.pinned_at,
                    pinnedByUsername = it.pinned_by_username,
                    localUpdatedAt = nowIso()
                )
            }
        )
    }

    suspend fun replaceAdminThread(
        ownerAdminUsername: String?,
        recipientUsername: String?,
        items: List<AdminMessageThreadItem>
    ) {
        val owner = adminOwner(ownerAdminUsername)
        // A blank owner skips the write entirely, leaving the cache and its marker untouched.
        if (owner.isBlank()) return
        val bucket = adminThreadBucket(owner, recipientUsername)
        database.announcementDao().replaceAll(
            bucket,
            items.map {
                LocalAnnouncementEntity(
                    bucket = bucket,
                    itemId = it.id,
                    message = it.message,
                    senderUsername = it.sender_username,
                    recipientUsername = it.recipient_username,
                    isPrivate = it.is_private,
                    dateCreated = it.date_created,
                    attachmentUrl = it.attachment_url,
                    attachmentName = it.attachment_name,
                    attachmentMimeType = it.attachment_mime_type,
                    attachmentKind = it.attachment_kind,
                    isPinned = it.is_pinned,
                    pinnedAt = it.pinned_at,
                    pinnedByUsername = it.pinned_by_username,
                    localUpdatedAt = nowIso()
                )
            }
        )
        // This overload is the only one that marks its bucket. Marking happens after the rows are
        // written, so if replaceAll throws, the bucket stays unmarked and the owner-aware read
        // keeps returning null.
        markBucketCached(bucket)
    }
}
