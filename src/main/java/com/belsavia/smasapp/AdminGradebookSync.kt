/*
 * Applies a caller-supplied transform to a subject's cached gradebook assessments. If the subject
 * and class match what is on screen, it also updates the Compose state. If a full gradebook is
 * cached for the subject and class, the transformed copy is saved back first and then pushed to
 * the UI. If none is cached, only the subject's loose assessment list is rewritten and the UI is
 * left alone.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.local.LocalCacheStore
import app.dto.AdminGradebookResultRow
import app.dto.AdminSubjectGradebookAssessmentItem
import app.dto.AdminSubjectGradebookResponse

internal class AdminGradebookSync(
    private val localSyncRepository: LocalCacheStore,
    private val activity: MainActivity,
    private val selectedSubject: MutableState<String?>,
    private val selectedClassId: MutableState<String?>,
    private val subjectGradebook: MutableState<AdminSubjectGradebookResponse?>,
    private val gradebookRows: MutableState<List<AdminGradebookResultRow>>
) {
    suspend operator fun invoke(
        rawSubject: String,
        classId: String?,
        transform: (List<AdminSubjectGradebookAssessmentItem>) -> List<AdminSubjectGradebookAssessmentItem>
    ) {
        val subject = rawSubject.trim()
        // A subject that is blank after trimming leaves both the cache and the state untouched.
        if (subject.isBlank()) return
        val cached = localSyncRepository.getCachedSubjectGradebook(subject, classId)
        if (cached == null) {
            // No cached gradebook: apply the change to the cached assessments only
            val cachedAssessments = localSyncRepository.getCachedGradebookAssessments(subject)
            // An empty list is skipped, so transform is never called on it.
            if (cachedAssessments.isNotEmpty()) {
                localSyncRepository.saveCachedGradebookAssessments(
                    subject,
                    transform(cachedAssessments)
                )
            }
            return
        }
        val updated = cached.copy(
            assessments = transform(cached.assessments)
        )
        localSyncRepository.saveCachedSubjectGradebook(
            subject,
            updated,
            classId
        )
        // Class ids are trimmed and null is treated as empty, so a selected " 7A" matches "7A" and
        // a null selection matches a null classId.
        if (
            selectedSubject.value == subject &&
            selectedClassId.value.orEmpty().trim() == classId.orEmpty().trim()
        ) {
            subjectGradebook.value = updated
            // Rows are rebuilt from the same updated object, so the table and the gradebook state
            // cannot drift apart.
            gradebookRows.value = activity.buildGradebookRows(updated)
        }
    }
}
