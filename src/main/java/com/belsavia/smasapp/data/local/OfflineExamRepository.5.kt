package com.belsavia.smasapp.data.local

import com.google.gson.Gson
import app.dto.AdminStudentItem
import app.dto.AnnouncementItem
import app.dto.PostComment
import app.dto.StudentClassAttendanceResponse
import app.dto.StudentClassMaterialItem
import app.dto.StudentClassStudentsResponse
import app.dto.StudentClassSummary
import app.dto.StudentClassTaskItem

/**
 * Offline cache for class data. Each payload is stored as Gson JSON and keyed by class id, owner
 * username and payload type.
 */
class OfflineExamRepository(
    private val database: AppLocalDatabase,
    private val gson: Gson
) {

    // Replaces every cached payload of one type for a class and owner, then marks that type as cached.
    suspend fun <T> replaceEntries(
        classId: String,
        ownerUsername: String,
        payloadType: String,
        items: List<T>,
        idSelector: (T) -> String
    ) {
        val safeClassId = normalizeClassId(classId)
        val safeOwner = ownerUsername.trim()
        if (safeClassId.isBlank() || safeOwner.isBlank() || payloadType.isBlank()) return
        val now = nowTimestamp()
        val entities = items.mapIndexed { index, item ->
            val id = idSelector(item).trim().ifBlank { "${index}" }
            LocalStudentClassPayloadEntity(
                classId = safeClassId,
                ownerUsername = safeOwner,
                payloadType = payloadType,
                payloadId = id,
                payloadJson = gson.toJson(item),
                updatedAt = now
            )
        }
        // The old rows are replaced before the type is marked cached. A failure in between leaves
        // the type unmarked, and later reads then return null.
        database.studentClassDao().replacePayloads(safeClassId, safeOwner, payloadType, entities)
        cacheStudentClassPayload(safeClassId, safeOwner, payloadType)
    }

    suspend fun getStudent(classId: String, ownerUsername: String): StudentClassStudentsResponse? {
        val normalizedClassId = normalizeClassId(classId)
        val safeOwner = ownerUsername.trim()
        val payloadType = "students"
        val payloadId = "__single__".trim()
        if (normalizedClassId.isBlank() || safeOwner.isBlank() || payloadType.isBlank() || payloadId.isBlank()) return null
        // Single-object payloads are looked up under the fixed id "__single__" rather than a list
        // of rows. A missing row or unparsable JSON both give null.
        val cached = database.studentClassDao().getPayload(normalizedClassId, safeOwner, payloadType, payloadId) ?: return null
        return runCatching { gson.fromJson(cached.payloadJson, StudentClassStudentsResponse::class.java) }.getOrNull()
    }

    suspend fun saveTasks(classId: String, ownerUsername: String, items: List<StudentClassTaskItem>) {
        replaceEntries(classId, ownerUsername, "tasks", items) { it.taskId }
    }

    suspend fun getTasks(classId: String, ownerUsername: String): List<StudentClassTaskItem>? {
        val normalizedClassId = normalizeClassId(classId)
        val safeOwner = ownerUsername.trim()
        val payloadType = "tasks"
        if (normalizedClassId.isBlank() || safeOwner.isBlank() || payloadType.isBlank()) return null
        // Returning null when the type was never cached lets callers tell "nothing cached" apart
        // from a cached empty list. An empty list still marks the type as cached.
        if (!hasStudentClassPayload(normalizedClassId, safeOwner, payloadType)) return null
        return database.studentClassDao()
            .getPayloadsForType(normalizedClassId, safeOwner, payloadType)
            .mapNotNull { raw -> runCatching { gson.fromJson(raw.payloadJson, StudentClassTaskItem::class.java) }.getOrNull() }
    }

    suspend fun getMaterials(classId: String, ownerUsername: String): List<StudentClassMaterialItem>? {
        val normalizedClassId = normalizeClassId(classId)
        val safeOwner = ownerUsername.trim()
        val payloadType = "materials"
        if (normalizedClassId.isBlank() || safeOwner.isBlank() || payloadType.isBlank()) return null
        if (!hasStudentClassPayload(normalizedClassId, safeOwner, payloadType)) return null
        return database.studentClassDao()
            .getPayloadsForType(normalizedClassId, safeOwner, payloadType)
            .mapNotNull { raw -> runCatching { gson.fromJson(raw.payloadJson, StudentClassMaterialItem::class.java) }.getOrNull() }
    }

    suspend fun getAttendance(classId: String, ownerUsername: String): StudentClassAttendanceResponse? {
        val normalizedClassId = normalizeClassId(classId)
        val safeOwner = ownerUsername.trim()
        val payloadType = "attendance"
        val payloadId = "__single__".trim()
        if (normalizedClassId.isBlank() || safeOwner.isBlank() || payloadType.isBlank() || payloadId.isBlank()) return null
        val cached = database.studentClassDao().getPayload(normalizedClassId, safeOwner, payloadType, payloadId) ?: return null
        return runCatching { gson.fromJson(cached.payloadJson, StudentClassAttendanceResponse::class.java) }.getOrNull()
    }

    suspend fun saveComments(classId: String, ownerUsername: String, postId: String, items: List<PostComment>) {
        // The post id is trimmed the same way getComments trims it, so "p1 " and "p1" map to the
        // same cached set.
        replaceEntries(
            classId = classId,
            ownerUsername = ownerUsername,
            payloadType = "post_comments_" + postId.trim(),
            items = items
        ) { it.commentId }
    }

    suspend fun getComments(classId: String, ownerUsername: String, postId: String): List<PostComment>? {
        // The post id is part of the payload type, so each post's comments are replaced and read
        // as their own set. The result is never blank because of the fixed prefix, so only the
        // class id and owner checks can reject it.
        val payloadType = "post_comments_" + postId.trim()
        val normalizedClassId = normalizeClassId(classId)
        val safeOwner = ownerUsername.trim()
        if (normalizedClassId.isBlank() || safeOwner.isBlank() || payloadType.isBlank()) return null
        if (!hasStudentClassPayload(normalizedClassId, safeOwner, payloadType)) return null
        return database.studentClassDao()
            .getPayloadsForType(normalizedClassId, safeOwner, payloadType)
            .mapNotNull { raw -> runCatching { gson.fromJson(raw.payloadJson, PostComment::class.java) }.getOrNull() }
    }

    suspend fun saveClasses(classId: String, classes: List<StudentClassSummary>) {
        // Here the normalized classId is stored as ownerUsername and used as the replace key. The
        // cached flag is written under the owner "__classes__" with the type "classes".
        val normalizedClassId = normalizeClassId(classId)
        if (normalizedClassId.isBlank()) return
        val classEntities = classes.map { item ->
            StudentClassEntity(
                ownerUsername = normalizedClassId,
                classId = item.classId,
                className = item.className,
                section = item.section,
                subject = item.subject,
                classCode = item.classCode,
                status = item.status,
                educatorUsername = item.educatorUsername,
                educatorName = item.educatorName,
                updatedAt = nowTimestamp()
            )
        }
        database.studentClassListDao().replaceClassesForStudent(normalizedClassId, classEntities)
        cacheStudentClassPayload(normalizedClassId, "__classes__", "classes")
    }

    suspend fun saveAnnouncements(classId: String, teacherUsername: String, announcements: List<AnnouncementItem>) {
        val normalizedClassId = normalizeClassId(classId)
        if (normalizedClassId.isBlank()) return
        // Announcements go into a bucket keyed from the class id and teacher username. Replacing
        // by that key clears only that bucket, and the bucket is marked cached after the write.
        val safeRecipient = studentMessagesKey(normalizedClassId, teacherUsername)
        val entities = announcements.map { item ->
            LocalAnnouncementEntity(
                backendId = item.id,
                recipientUsername = safeRecipient,
                text = item.message,
                senderUsername = item.senderUsername,
                targetUsername = item.recipientUsername,
                isPrivate = item.isPrivate,
                createdAt = item.dateCreated,
                attachmentUrl = item.attachmentUrl,
                attachmentName = item.attachmentName,
                attachmentMimeType = item.attachmentMimeType,
                attachmentKind = item.attachmentKind,
                isPinned = item.isPinned,
                pinnedAt = item.pinnedAt,
                pinnedByUsername = item.pinnedByUsername,
                updatedAt = nowTimestamp()
            )
        }
        database.classDao().replaceBucketAnnouncements(safeRecipient, entities)
        putAnnouncementBucketCached(safeRecipient)
    }

    suspend fun saveLessons(adminUsername: String, students: List<AdminStudentItem>) {
        val safeAdminUsername = adminUsername.trim()
        // A blank admin username skips the write entirely, so nothing is stored under an empty
        // key.
        if (safeAdminUsername.isBlank()) return

        val entities = students.map { student ->
            LocalStudentEntity(
                adminUsername = safeAdminUsername,
                username = student.username,
                fullName = student.fullName,
                email = student.email,
                studentId = student.studentId,
                course = student.course,
                semester = student.semester,
                schoolYear = student.schoolYear,
                classSchedules = student.classSchedules,
                avatarUrl = student.avatarUrl,
                avatarPosX = student.avatarPosX,
                avatarPosY = student.avatarPosY,
                avatarScale = student.avatarScale,
                updatedAt = nowTimestamp()
            )
        }
        // Every stored student for this admin is swapped for the given list, so an empty list
        // clears them all.
        database.tagDao().replaceStudents(safeAdminUsername, entities)
    }

}
