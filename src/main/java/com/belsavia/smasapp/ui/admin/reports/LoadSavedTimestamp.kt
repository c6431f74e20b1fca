package com.belsavia.smasapp.ui.admin.reports

import androidx.compose.runtime.ProduceStateScope
import com.belsavia.smasapp.data.local.LocalCacheStore
import com.belsavia.smasapp.ui.admin.offline.EducatorOfflineSync

/**
 * Puts the time the saved data was last synced on [savedAt], or null when it can't be read.
 */
suspend fun loadSavedTimestamp(
    repository: LocalCacheStore,
    owner: String,
    savedAt: ProduceStateScope<Long?>,
) {
    // Any failure while reading becomes null, so the banner falls back to its untimed wording.
    savedAt.value = runCatching { EducatorOfflineSync.loadSyncedAt(repository, owner) }.getOrNull()
}
