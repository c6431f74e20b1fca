/*
 * Adapts the cache store into a suspending (role, email) call that returns cached educator class
 * attendance schedules typed as Any?.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.data.local.LocalCacheStore

class LocalSyncSuspendCall(
    private val localSyncRepository: LocalCacheStore
) : suspend (String, String) -> Any? {
    override suspend fun invoke(role: String, email: String): Any? =
        localSyncRepository.getCachedEducatorClassAttendanceSchedules(role, email)
}
