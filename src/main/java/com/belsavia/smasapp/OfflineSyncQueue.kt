/*
 * Forwards the four identifiers to the cache store's loadTaskDetail and returns whatever that call
 * returns.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.data.local.LocalCacheStore

internal suspend fun OfflineSyncQueue(
    localSyncRepository: LocalCacheStore,
    studentId: String,
    classId: String,
    taskId: String,
    email: String,
) = localSyncRepository.loadTaskDetail(
    studentId = studentId,
    classId = classId,
    taskId = taskId,
    email = email,
)
