/*
 * Stores a fetched submissions gradebook in the local cache, replacing entries keyed by course
 * name, year and section. The arguments map in order: first to course, second to year and third to
 * section.
 */
package com.belsavia.smasapp

import app.dto.AdminTaskSubmissionsResponse
import com.belsavia.smasapp.data.local.LocalCacheStore

private suspend fun SyncLocalDataSuspend2(localSyncRepository: LocalCacheStore, first: String, second: String, third: String, response: AdminTaskSubmissionsResponse) {
    localSyncRepository.replaceEducatorTaskSubmissions(
        courseName = first,
        courseYear = second,
        sectionName = third,
        gradebook = response
    )
}
