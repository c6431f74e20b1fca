/*
 * Suspend adapter that passes its two string arguments, in order, to the local cache's lookup of
 * removed educator class students. It returns the nullable list unchanged.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.data.local.LocalCacheStore

private class LocalSyncTwoStringCoroutine(
    private val localSyncRepository: LocalCacheStore,
) : suspend (String, String) -> List<com.belsavia.smasapp.data.model.EducatorClassStudent>? {
    override suspend fun invoke(first: String, second: String): List<com.belsavia.smasapp.data.model.EducatorClassStudent>? =
        localSyncRepository.getCachedEducatorRemovedClassStudents(first, second)
}
