package com.belsavia.smasapp.data.local

import android.util.Log
import app.dto.AdminAttendanceDayRecord
import app.dto.AdminClassMaterialItem
import app.dto.AdminClassScheduleItem
import app.dto.ClassPostAuthor
import app.dto.EducatorClassStudent
import app.dto.PostComment
import app.dto.StudentClassPost

// Local cache for class posts, attendance, schedules, materials, comments and students.
class OfflineExamRepository(
    private val database: AppLocalDatabase,
) {
    private val classCacheTag = "SMAS_CLASS_CACHE"
    
    suspend fun replaceClassSchedules(
        classId: String,
        posts: List<StudentClassPost>,
    ) {
        // The trimmed id is used for the guard and the write. A blank id returns without touching
        // the database, so an empty list can never clear posts under an empty key.
        val id = classId.trim()
        if (id.isBlank()) return
        val now = nowTimestamp()
        // Posts and media for this class are handed to the DAO in one call, and every row shares
        // one timestamp taken before the mapping. Media rows are keyed by their parent postId.
        database.classPostDao().updatePostsForClass(
            classId = id,
            posts = posts.map { toAnnouncementEntity(now, it) },
            media = posts.flatMap { post ->
                post.media.map { media -> media.toPostEntity(post.postId, now) }
            },
        )
    }

    /**
     * Returns an attendance record for each date of one schedule. If two rows share an
     * attendanceDate, associate keeps the last one. Any blank identifier returns an empty map
     * rather than querying.
     */
    suspend fun loadKeyedEntries(
        ownerAdminUsername: String,
        classId: String,
        scheduleId: String,
    ): Map<String, AdminAttendanceDayRecord> {
        val owner = ownerAdminUsername.trim()
        val id = classId.trim()
        val schedule = scheduleId.trim()
        if (owner.isBlank() || id.isBlank() || schedule.isBlank()) return emptyMap()
        return database.educatorAttendanceDao()
            .getRecordsForSchedule(owner, id, schedule)
            .associate {
                // The dates come straight from the stored rows as map keys, with no parsing or
                // reordering, so the map's iteration order follows the DAO's row order.
                it.attendanceDate to AdminAttendanceDayRecord(
                    locked = it.locked,
                    records = it.records,
                    indicationColor = it.indicationColor,
                )
            }
    }

    /**
     * Posts are not trimmed or guarded by class here, and the whole set is passed to
     * replacePostsAndMedia. An empty list is still forwarded, so it does not return early.
     */
    suspend fun saveClasses(
        posts: List<StudentClassPost>,
    ) {
        val now = nowTimestamp()
        val dao = database.classPostDao()
        dao.replacePostsAndMedia(
            posts = posts.map { toAnnouncementEntity(now, it) },
            media = posts.flatMap { post -> post.media.map { media -> media.toPostEntity(post.postId, now) } },
        )
    }

    suspend fun loadRecords(
        ownerAdminUsername: String,
        classId: String,
    ): List<AdminClassScheduleItem> {
        val owner = ownerAdminUsername.trim()
        val id = classId.trim()
        if (owner.isBlank() || id.isBlank()) return emptyList()
        return database.educatorAttendanceScheduleDao()
            .getSchedulesForClass(owner, id)
            .map { entity ->
                AdminClassScheduleItem(
                    scheduleId = entity.scheduleId,
                    classId = entity.classId,
                    className = entity.className,
                    subject = entity.subject,
                    dayOfWeek = entity.dayOfWeek,
                    startTime = entity.startTime,
                    endTime = entity.endTime,
                    meetingType = entity.meetingType,
                    room = entity.room,
                    status = entity.status,
                    label = entity.label,
                )
            }
    }

    /**
     * The owner and class on every entity come from the trimmed arguments, not from item.classId,
     * so all rows land under the same key the load reads with.
     */
    suspend fun replaceRecords(
        ownerAdminUsername: String,
        classId: String,
        items: List<AdminClassScheduleItem>,
    ) {
        val owner = ownerAdminUsername.trim()
        val id = classId.trim()
        if (owner.isBlank() || id.isBlank()) return
        database.educatorAttendanceScheduleDao().replaceForClassWithItems(
            ownerAdminUsername = owner,
            classId = id,
            items = items.map { item ->
                LocalEducatorClassAttendanceScheduleEntity(
                    ownerAdminUsername = owner,
                    classId = id,
                    scheduleId = item.scheduleId,
                    className = item.className,
                    subject = item.subject,
                    dayOfWeek = item.dayOfWeek,
                    startTime = item.startTime,
                    endTime = item.endTime,
                    meetingType = item.meetingType,
                    room = item.room,
                    status = item.status,
                    label = item.label,
                )
            },
        )
    }

    suspend fun loadEntries(
        ownerAdminUsername: String,
        classId: String,
    ): List<AdminClassMaterialItem> {
        val owner = ownerAdminUsername.trim()
        val id = classId.trim()
        if (owner.isBlank() || id.isBlank()) return emptyList()
        return database.localEducatorClassMaterialDao()
            .getClassMaterials(owner, id)
            .map { entity ->
                AdminClassMaterialItem(
                    materialId = entity.materialId,
                    classId = entity.classId,
                    title = entity.title,
                    description = entity.description,
                    materialType = entity.materialType,
                    fileUrl = entity.localFileUri.ifBlank { null } ?: entity.fileUrl,
                    originalFilename = entity.originalFilename,
                    contentType = entity.contentType,
                    fileSize = entity.fileSize,
                    referenceLink = entity.referenceLink,
                    publishStatus = entity.publishStatus,
                    status = entity.status,
                    createdAt = entity.createdAt,
                    updatedAt = entity.updatedAt,
                    educatorName = entity.educatorName,
                    educatorUsername = entity.educatorUsername,
                )
            }
    }

    /**
     * An empty materials list is still passed through and replaces the stored set. Only a blank
     * owner or class skips the write.
     */
    suspend fun replaceEntries(
        ownerAdminUsername: String,
        classId: String,
        materials: List<AdminClassMaterialItem>,
    ) {
        val owner = ownerAdminUsername.trim()
        val id = classId.trim()
        if (owner.isBlank() || id.isBlank()) return
        val dao = database.localEducatorClassMaterialDao()
        // Read the existing rows before replacing them, so each material keeps the local file path
        // it was downloaded to. A material not cached before gets an empty path, and a material
        // dropped from the list loses its path along with its row.
        val localUriByMaterialId = dao.getClassMaterials(owner, id)
            .associate { it.materialId to it.localFileUri }
        dao.replaceClassMaterials(
            ownerAdminUsername = owner,
            classId = id,
            materials = materials.map { material ->
                LocalEducatorClassMaterialEntity(
                    ownerAdminUsername = owner,
                    classId = id,
                    materialId = material.materialId,
                    title = material.title,
                    description = material.description,
                    materialType = material.materialType,
                    fileUrl = material.fileUrl,
                    originalFilename = material.originalFilename,
                    contentType = material.contentType,
                    fileSize = material.fileSize,
                    localFileUri = localUriByMaterialId[material.materialId].orEmpty(),
                    referenceLink = material.referenceLink,
                    publishStatus = material.publishStatus,
                    status = material.status,
                    createdAt = material.createdAt,
                    updatedAt = material.updatedAt,
                    educatorName = material.educatorName,
                    educatorUsername = material.educatorUsername,
                )
            },
        )
    }

    suspend fun loadItems(
        ownerAdminUsername: String,
        classId: String,
        postId: String,
    ): List<PostComment>? {
        val owner = ownerAdminUsername.trim()
        val id = classId.trim()
        val post = postId.trim()
        // Null tells the caller nothing is cached for this post. It is kept separate from an empty
        // list, which means the post has no comments.
        if (owner.isBlank() || id.isBlank() || post.isBlank()) return null

        // Only return cache when there is an explicit cache-state marker, so an
        // empty comments table is not treated as a valid cache.
        val cacheState = database.localEducatorClassPostCommentCacheStateDao()
            .getCommentCacheState(owner, id, post) ?: return null

        // The marker is present, so an empty list here is a real cached result meaning the post
        // has no comments, and callers should not fetch again. A null return, by contrast, means
        // nothing is cached or an identifier was blank.
        return database.localEducatorClassPostCommentDao()
            .getCommentsForPost(owner, id, post)
            .map { entity ->
                PostComment(
                    commentId = entity.commentId,
                    commentText = entity.commentText,
                    status = entity.status,
                    createdAt = entity.createdAt,
                    updatedAt = entity.updatedAt,
                    author = ClassPostAuthor(
                        fullName = entity.authorFullName,
                        profilePicture = entity.authorProfilePicture,
                        username = entity.authorUsername,
                    ),
                )
            }
    }

    /**
     * Blank identifiers return before any write, so neither the comments nor the cache marker are
     * touched.
     */
    suspend fun replaceItems(
        ownerAdminUsername: String,
        classId: String,
        postId: String,
        comments: List<PostComment>,
    ) {
        val owner = ownerAdminUsername.trim()
        val id = classId.trim()
        val post = postId.trim()
        if (owner.isBlank() || id.isBlank() || post.isBlank()) return
        database.localEducatorClassPostCommentDao().replaceCommentsForPost(
            ownerAdminUsername = owner,
            classId = id,
            postId = post,
            comments = comments.map { comment ->
                LocalEducatorClassPostCommentEntity(
                    ownerAdminUsername = owner,
                    classId = id,
                    postId = post,
                    commentId = comment.commentId,
                    commentText = comment.commentText,
                    status = comment.status,
                    createdAt = comment.createdAt,
                    updatedAt = comment.updatedAt,
                    authorFullName = comment.author.fullName,
                    authorProfilePicture = comment.author.profilePicture,
                    authorUsername = comment.author.username,
                )
            },
        )
        // Mark that we have a cached copy for this post so future reads return
        // from cache even when comments list is empty.
        database.localEducatorClassPostCommentCacheStateDao().insertCommentCacheState(
            LocalEducatorClassPostCommentCacheStateEntity(
                ownerAdminUsername = owner,
                classId = id,
                postId = post,
                cachedAt = nowTimestamp(),
            ),
        )
    }

    suspend fun loadStudents(
        ownerAdminUsername: String,
        classId: String,
    ): List<EducatorClassStudent> {
        val owner = ownerAdminUsername.trim()
        val id = classId.trim()
        if (owner.isBlank() || id.isBlank()) return emptyList()
        val rows = database.classStudentDao().getStudents(owner, id)
        // The log line carries only the owner, the class and a row count, never student fields.
        Log.i(classCacheTag, "READ students owner='$owner' class='$id' rows=${rows.size}")
        return rows.map { entity ->
            EducatorClassStudent(
                userId = entity.userId,
                username = entity.username,
                fullName = entity.fullName,
                email = entity.email,
                studentId = entity.studentId,
                course = entity.course,
                enrolledAt = entity.enrolledAt,
                status = entity.status,
            )
        }
    }

    /**
     * This replaces all the stored students for the owner and class. Each row calls nowTimestamp()
     * on its own, so updatedAt values within one write may differ slightly.
     */
    suspend fun replaceStudents(
        ownerAdminUsername: String,
        classId: String,
        students: List<EducatorClassStudent>,
    ) {
        val owner = ownerAdminUsername.trim()
        val id = classId.trim()
        if (owner.isBlank() || id.isBlank()) return
        Log.i(classCacheTag, "WRITE students owner='$owner' class='$id' rows=${students.size}")
        database.classStudentDao().replaceStudents(
            ownerAdminUsername = owner,
            classId = id,
            items = students.map { student ->
                ClassStudentEntity(
                    ownerAdminUsername = owner,
                    classId = id,
                    userId = student.userId,
                    username = student.username,
                    fullName = student.fullName,
                    email = student.email,
                    studentId = student.studentId,
                    course = student.course,
                    enrolledAt = student.enrolledAt,
                    status = student.status,
                    updatedAt = nowTimestamp(),
                )
            },
        )
    }

}
