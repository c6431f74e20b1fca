/*
 * Saves a class roster for a school and class to the local cache store. All arguments are passed
 * straight through unchanged.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.data.local.LocalCacheStore
import app.dto.StudentClassMember

class SaveSyncedRosterCoroutine(
    private val localSyncRepository: LocalCacheStore
) {
    suspend operator fun invoke(schoolId: String, classId: String, members: List<StudentClassMember>) {
        localSyncRepository.saveStudents(schoolId, classId, members)
    }
}
