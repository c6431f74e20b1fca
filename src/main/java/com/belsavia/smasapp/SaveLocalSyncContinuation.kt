/*
 * Adapts a LocalCacheStore into a suspend callback that passes a user ID, role and optional
 * instructor scope ID straight to storeKeyValues.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.data.local.LocalCacheStore

private class SaveLocalSyncContinuation(
    private val localSyncRepository: LocalCacheStore,
) : suspend (String, String, String?) -> Unit {

    override suspend fun invoke(userId: String, role: String, instructorScopeId: String?) {
        localSyncRepository.storeKeyValues(userId, role, instructorScopeId)
    }
}
