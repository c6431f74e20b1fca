/*
 * Loads the cached classes stored under the given key from the local cache store.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.data.local.LocalCacheStore

suspend fun LocalSyncCoroutine(
    localSyncRepository: LocalCacheStore,
    key: String
) = localSyncRepository.loadClasses(key)
