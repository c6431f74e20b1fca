/*
 * Loads a user's stored threads from the local cache store, returning them untyped as Any?.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.data.local.LocalCacheStore

class ResolveSyncStateCoroutine(
    private val localSyncRepository: LocalCacheStore
) {
    suspend operator fun invoke(username: String): Any? {
        return localSyncRepository.loadThreads(username)
    }
}
