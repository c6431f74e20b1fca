/*
 * A suspending shorthand that returns the cached educator task submissions in LocalCacheStore for
 * the three given keys.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.data.local.LocalCacheStore

private suspend fun LocalSyncRecordCoroutine(repository: LocalCacheStore, key: String, subKey: String, extraKey: String) =
    repository.getCachedEducatorTaskSubmissions(key, subKey, extraKey)
