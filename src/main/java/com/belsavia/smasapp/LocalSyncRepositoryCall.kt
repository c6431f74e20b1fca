/*
 * Saves a list of classes for an owner in the local cache, treating the untyped list as a list of
 * strings.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.data.local.LocalCacheStore

private class LocalSyncRepositoryCall(
    private val localSyncRepository: LocalCacheStore,
) {
    suspend operator fun invoke(
        owner: String,
        classes: List<*>,
    ) {
        localSyncRepository.saveClasses(owner, classes as List<String>)
    }
}
