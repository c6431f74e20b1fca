/*
 * Suspending adapter that forwards its six arguments to LocalCacheStore.insertRecord in the order
 * key, section, cacheKey, payloadJson, etag, isDirty.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.data.local.LocalCacheStore

class LocalSyncCoroutine2(
    private val localSyncRepository: LocalCacheStore
) : (suspend (String, String, String, String, String, Boolean) -> Unit) {
    override suspend fun invoke(
        key: String,
        section: String,
        cacheKey: String,
        payloadJson: String,
        etag: String,
        isDirty: Boolean
    ) {
        // Callers must pass values in invoke's order; the five strings share one type, so a swap
        // would still compile.
        localSyncRepository.insertRecord(
            key = key,
            section = section,
            cacheKey = cacheKey,
            payloadJson = payloadJson,
            etag = etag,
            isDirty = isDirty
        )
    }
}
