/*
 * Loads the selected class's assessments into a shared cache, first from local storage and then
 * from the network, and reports loading and error state through Compose state holders. A changed
 * refresh signal clears the whole shared cache. A refresh token that differs from the handled
 * token forces a network fetch even when the cached entry is fresh. A failed fetch keeps earlier
 * data without an error; with no earlier data it drops the class entry and shows a message.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.local.LocalCacheStore
import com.belsavia.smasapp.ui.student.offline.OfflineSyncManager
import com.belsavia.smasapp.ui.student.state.StudentSharedCache
import app.dto.StudentClassSummary
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

internal suspend fun ClassAssessmentsLoadContinuation(
    assessmentRefreshSignal: Int,
    shared: StudentSharedCache,
    selectedClass: StudentClassSummary?,
    studentFeedCache: LocalCacheStore,
    currentStudentUsername: String,
    selectedClassAssessmentsError: MutableState<String?>,
    selectedTab: MutableIntState,
    selectedClassAssessmentsRefreshToken: MutableIntState,
    handledAssessmentsRefreshToken: MutableIntState,
    isSelectedClassAssessmentsLoading: MutableState<Boolean>
) {
    // A changed refresh signal invalidates the shared assessment cache.
    if (assessmentRefreshSignal != shared.lastClassAssessmentSignal) {
        shared.lastClassAssessmentSignal = assessmentRefreshSignal
        shared.classAssessments.clear()
    }
    // A null class or a blank id clears the error and returns before the tab and cache checks run.
    val classId = selectedClass?.class_id?.trim().orEmpty()
    if (classId.isBlank()) {
        selectedClassAssessmentsError.value = null
        return
    }
    val isAssessmentsTab = selectedTab.intValue == 1 || selectedTab.intValue == 5
    if (!isAssessmentsTab) return

    // The token is marked handled before the fetch, so one bump forces one refresh: token 3
    // against handled 2 forces a fetch and sets handled to 3.
    val forceRefresh = selectedClassAssessmentsRefreshToken.intValue != handledAssessmentsRefreshToken.intValue
    handledAssessmentsRefreshToken.intValue = selectedClassAssessmentsRefreshToken.intValue
    if (!forceRefresh && shared.classAssessments.isFresh(classId)) {
        return
    }

    // On a shared-cache miss, the locally stored list seeds the shared cache before the network
    // call.
    var assessments = shared.classAssessments.getValue(classId)
    if (assessments == null) {
        val localAssessments = studentFeedCache.getAssessments(currentStudentUsername, classId)
        if (localAssessments != null) {
            assessments = localAssessments.map { it.toModel() }
            shared.classAssessments.putValue(assessments, classId)
        }
    }

    // This decides whether a later failure shows an error or quietly keeps the existing list.
    val hadExistingAssessments = assessments != null
    isSelectedClassAssessmentsLoading.value = true
    selectedClassAssessmentsError.value = null
    try {
        val assessmentsResponse = OfflineSyncManager.callWithTimeout { fetchClassDetailsResponse(classId) }
        val body = assessmentsResponse.body()
        if (assessmentsResponse.http.isSuccessful && body != null && body.isSuccess) {
            // Quizzes are used when the assessments list is empty.
            val remoteAssessments = body.assessments.ifEmpty { body.quizzes }
            studentFeedCache.saveAssessments(currentStudentUsername, classId, remoteAssessments)
            shared.classAssessments.putWithTimestamp(
                remoteAssessments.map { it.toModel() },
                classId
            )
        } else if (assessmentsResponse.http.code == 404) {
            // A 404 counts as a class with no assessments, so both caches store an empty list and
            // no error is shown.
            shared.classAssessments.putWithTimestamp(emptyList(), classId)
            studentFeedCache.saveAssessments(currentStudentUsername, classId, emptyList())
            selectedClassAssessmentsError.value = null
        } else {
            selectedClassAssessmentsError.value = if (hadExistingAssessments) {
                null
            } else {
                shared.classAssessments.remove(classId)
                // The message comes from a non-blank body message first, then the parsed error
                // body, then a fallback that includes the HTTP code.
                body?.message?.takeIf { it.isNotBlank() }
                    ?: assessmentsResponse.errorBody().let { errorBody ->
                        if (errorBody != null) {
                            errorBody.string().extractErrorMessage()
                        } else {
                            "Could not load class assessments (${assessmentsResponse.http.code})."
                        }
                    }
            }
        }
    } catch (error: Exception) {
        // This rethrows when the coroutine is cancelled, so a cancellation is never reported as a
        // load error.
        coroutineContext.ensureActive()
        selectedClassAssessmentsError.value = if (hadExistingAssessments) {
            null
        } else {
            shared.classAssessments.remove(classId)
            OfflineSyncManager.errorMessage(error, "assessments", "Could not load class assessments.")
        }
    } finally {
        // This runs on every exit path, cancellation included, so the loading flag is always
        // reset.
        isSelectedClassAssessmentsLoading.value = false
    }
}
