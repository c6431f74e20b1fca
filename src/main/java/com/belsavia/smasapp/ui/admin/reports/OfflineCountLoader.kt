/*
 * Reads the last offline-sync time for one owner from the local cache and publishes it, or null,
 * to a Compose state.
 */
package com.belsavia.smasapp.ui.admin.reports

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.local.LocalCacheStore
import com.belsavia.smasapp.ui.admin.offline.EducatorOfflineSync

class OfflineCountLoader(
    private val repository: LocalCacheStore,
    private val owner: String
) {
    suspend operator fun invoke(state: MutableState<Long?>) {
        // Any exception from loadSyncedAt becomes null, so the state is cleared instead of the
        // coroutine failing.
        val syncedAt = runCatching {
            EducatorOfflineSync.loadSyncedAt(repository, owner)
        }.getOrNull()
        state.value = syncedAt
    }
}
