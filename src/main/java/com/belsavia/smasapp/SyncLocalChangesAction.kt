/*
 * Forwards a scope, an entity name and a record list, unchanged and in the same order, to
 * LocalCacheStore.replaceEducatorClassAttendanceSchedules as a suspend call.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.data.local.LocalCacheStore
import dto.SyncRecordDto

internal class SyncLocalChangesAction(
    private val localSyncRepository: LocalCacheStore
) : suspend (String, String, List<SyncRecordDto>) -> Unit {
    override suspend operator fun invoke(
        scope: String,
        entity: String,
        items: List<SyncRecordDto>
    ) {
        this.localSyncRepository.replaceEducatorClassAttendanceSchedules(scope, entity, items)
    }
}
