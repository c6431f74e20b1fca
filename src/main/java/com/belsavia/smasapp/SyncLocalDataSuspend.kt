/*
 * Reads the cached class students of an educator for a given username and school year from the
 * local cache store, through a suspending invoke.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.data.local.LocalCacheStore

private class SyncLocalDataSuspend(
            private val localSyncRepository: LocalCacheStore,
        ) {
    suspend operator fun invoke(
        username: String,
        schoolYear: String,
    ) = localSyncRepository.getCachedEducatorClassStudents(username, schoolYear)
}
