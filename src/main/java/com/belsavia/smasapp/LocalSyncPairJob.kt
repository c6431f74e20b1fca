/*
 * Returns whatever the offline repository's loadStudents2 yields for the two strings.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.data.local.OfflineExamRepository

internal suspend fun LocalSyncPairJob(
    localSyncRepository: OfflineExamRepository,
    first: String,
    second: String
) = localSyncRepository.loadStudents2(first, second)
