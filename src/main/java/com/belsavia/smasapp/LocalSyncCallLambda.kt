/*
 * Hands the auth value, entity type and local id to the cache store's pending-entry sync and
 * returns its Boolean.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.data.local.LocalCacheStore

private suspend fun LocalSyncCallLambda(
    localSyncRepository: LocalCacheStore,
    auth: String,
    entityType: String,
    localId: String
): Boolean = localSyncRepository.syncPendingEntries(auth, entityType, localId)
