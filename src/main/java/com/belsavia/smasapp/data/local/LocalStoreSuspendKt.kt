/*
 * Extension functions on several DAO receivers, each running a fixed sequence of suspend calls on
 * that receiver. Most first call a method keyed by the function's scalar arguments, then hand the
 * list argument to a second method, so results depend on running the calls in this order. Every
 * list parameter is passed on only when it is non-empty; an empty list leaves just the earlier
 * calls' effects. No function returns a value or catches an exception, so a failing call stops the
 * sequence and propagates to the caller.
 */
package com.belsavia.smasapp.data.local

/**
 * Passes the same postId to both calls, with no list argument and no guard.
 */
public suspend fun ClassDao.refreshItem(postId: String) {
    clearPostsForClass(postId)
    clearMediaForPost(postId)
}

public suspend fun LocalAnnouncementDao.saveNewItemsForKey(key: String, items: List<LocalAnnouncementEntity>) {
    // Runs even when items is empty; for example saveNewItemsForKey("k", emptyList()) makes only
    // this call.
    clearBucket(key)
    if (items.isNotEmpty()) {
        insertAllAnnouncements(items)
    }
}

public suspend fun LocalChatRecipientDao.syncPendingEntries(entries: List<LocalChatRecipientEntity>) {
    clearAll()
    if (entries.isNotEmpty()) {
        upsertRecipients(entries)
    }
}

/**
 * Both unconditional calls take no arguments and run before either list is used; replacingIds goes
 * to clearPostsByIds and insertedIds to deletePostsByIds, each only when non-empty.
 */
public suspend fun ClassDao.replaceBatches(replacingIds: List<LocalClassPostEntity>, insertedIds: List<LocalClassPostFileEntity>) {
    clearAllPosts()
    clearAllMedia()
    if (replacingIds.isNotEmpty()) {
        clearPostsByIds(replacingIds)
    }
    if (insertedIds.isNotEmpty()) {
        deletePostsByIds(insertedIds)
    }
}

public suspend fun CacheMarker.flushQueuedUpdates(entries: List<LocalNotificationEntity>) {
    clearAll()
    if (entries.isNotEmpty()) {
        insertNotifications(entries)
    }
}

public suspend fun LocalStudentMarkerInterface.flushPendingRecords(rows: List<Quizzes>) {
    // Takes no arguments, so it runs whatever rows holds.
    replaceAllQuizzes()
    if (rows.isNotEmpty()) {
        replaceQuizzes(rows)
    }
}

public suspend fun ClassDao.rebuildAllLinks(userId: String, relinkedPosts: List<LocalClassPostEntity>, refreshedMedia: List<LocalClassPostFileEntity>) {
    // Loads the posts for userId once, then calls clearPostsForClass with each post's postId; two
    // posts p1 and p2 give clearPostsForClass(p1) then clearPostsForClass(p2), and an empty result
    // makes no calls.
    getPostsByClassId(userId).forEach { clearPostsForClass(it.post.postId) }
    // Runs after the per-post loop, so the read above happens before this call.
    deletePostById(userId)
    if (relinkedPosts.isNotEmpty()) clearPostsByIds(relinkedPosts)
    if (refreshedMedia.isNotEmpty()) deletePostsByIds(refreshedMedia)
}

public suspend fun LocalMediaDao.removeByIndex(index: Int, rows: List<LocalMediaEntity>) {
    // The Int index is passed unchanged as the only key.
    clearByQuizId(index)
    if (rows.isNotEmpty()) {
        insertAll(rows)
    }
}

public suspend fun LocalAttendanceRecordDao.applyStringUpdates(studentId: String, rows: List<LocalAttendanceRecordEntity>) {
    clearByScheduleName(studentId)
    if (rows.isNotEmpty()) {
        insertRecords(rows)
    }
}

public suspend fun LocalStudentAttendanceDao.purgeStaleEntries(userId: String, fresh: List<LocalStudentAttendanceEntity>) {
    deleteByScheduleName(userId)
    if (fresh.isNotEmpty()) {
        insertAll(fresh)
    }
}

public suspend fun StudentDao.clearCachedNames(userId: String, rows: List<LocalStudentEntity>) {
    deleteByUsername(userId)
    if (rows.isNotEmpty()) {
        insertAll(rows)
    }
}

public suspend fun AttendanceScheduleDao.updateTwoKeyedRecords(sessionId: String, date: String, entities: List<AttendanceScheduleEntity>) {
    // sessionId and date both key this call, in that order; only entities reaches the insert.
    replaceForClass(sessionId, date)
    if (entities.isNotEmpty()) {
        insertSchedules(entities)
    }
}

public suspend fun LocalEducatorClassMaterialDao.mergeKeyedValues(
    materialId: String,
    classroomId: String,
    entities: List<LocalEducatorClassMaterialEntity>
) {
    deleteClassMaterials(materialId, classroomId)
    if (entities.isNotEmpty()) {
        insertMaterials(entities)
    }
}

public suspend fun ClassStudentDao.upsertPairedRecords(classId: String, educatorId: String, students: List<ClassStudentEntity>) {
    deleteForClass(classId, educatorId)
    if (students.isNotEmpty()) {
        insertAll(students)
    }
}

public suspend fun TaskDao.removeByKeyPair(taskId: String, classId: String, items: List<TaskEntity>) {
    deleteForClass(taskId, classId)
    if (items.isNotEmpty()) {
        insertTasks(items)
    }
}

public suspend fun RemovedClassStudentDao.restoreKeyedEntries(classId: String, sessionId: String, removed: List<RemovedClassStudentEntity>) {
    deleteForClass(classId, sessionId)
    if (removed.isNotEmpty()) {
        insertAll(removed)
    }
}

public suspend fun EducatorClassDao.archiveNamedRecords(userId: String, classes: List<EducatorClassEntity>) {
    deleteForOwner(userId)
    if (classes.isNotEmpty()) {
        insertClasses(classes)
    }
}

public suspend fun StudentMaterialDao.persistLabels(studentId: String, material: List<StudentEntity>) {
    clearForStudent(studentId)
    if (material.isNotEmpty()) {
        insertAll(material)
    }
}

public suspend fun LocalEducatorClassPostCommentDao.reindexTriples(classId: String, postId: String, commentId: String, comments: List<LocalEducatorClassPostCommentEntity>) {
    // All three identifiers go to deleteForPost in the order received; comments alone feeds
    // insertComments.
    deleteForPost(classId, postId, commentId)
    if (comments.isNotEmpty()) {
        insertComments(comments)
    }
}

public suspend fun StudentClassDao.pruneExpiredTokens(studentId: String, classIds: List<String>) {
    // studentId keys only this first call; the second call receives classIds, not studentId.
    clearAll(studentId)
    if (classIds.isNotEmpty()) {
        clearForStudents(classIds)
    }
}

public suspend fun TaskSubmissionRowDao.replaceTripleKeyed(
    studentId: String,
    taskId: String,
    classId: String,
    entities: List<TaskSubmissionRowEntity>
) {
    deleteForTask(studentId, taskId, classId)
    if (entities.isNotEmpty()) {
        insertRows(entities)
    }
}

public suspend fun LocalStudentClassPayloadDao.linkTripleRecords(
    studentId: String,
    classId: String,
    type: String,
    payloads: List<LocalStudentClassPayloadEntity>
) {
    deleteForType(studentId, classId, type)
    if (payloads.isNotEmpty()) {
        insertPayloads(payloads)
    }
}

public suspend fun ClassDao.storeDerivedKeys(post: LocalClassPostEntity, files: List<LocalClassPostFileEntity>) {
    // The single post is wrapped in a one-element list for clearPostsByIds, and its postId then
    // goes to clearPostsForClass.
    clearPostsByIds(listOf(post))
    clearPostsForClass(post.postId)
    if (files.isNotEmpty()) {
        deletePostsByIds(files)
    }
}
