/*
 * Suspend callback that writes a whole list of student records into the local cache, using the
 * activity's application context.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.data.local.LocalCacheStore

private class ApplySyncListCoroutine(
    private val activity: MainActivity,
    private val localSyncRepository: LocalCacheStore,
) : suspend (List<StudentRecord>) -> Unit {
    override suspend fun invoke(students: List<StudentRecord>) {
        localSyncRepository.cacheAllRecords(activity.applicationContext, students)
    }
}
