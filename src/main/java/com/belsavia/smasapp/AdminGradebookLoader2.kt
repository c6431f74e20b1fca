/*
 * Loads one subject's consolidated gradebook for the admin screen into shared Compose state. When
 * no preferred assessment is given, it first shows a locally cached copy and then asks the server,
 * waiting at most ten seconds. A successful answer replaces the state and refreshes the cache, and
 * an unauthorized status triggers the session-expired logout. Other failures fall back to the
 * cached gradebook, then to legacy rows rebuilt per quiz by loadGradebookRows. The selected class,
 * subject and quiz states are both read and written here, and the loading flag is cleared in
 * finally on every path.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.local.LocalSyncRepository
import com.belsavia.smasapp.network.AdminApiClient
import app.dto.AdminGradebookResultRow
import app.dto.AdminQuizListItem
import app.dto.AdminSubjectGradebookAssessmentItem
import app.dto.AdminSubjectGradebookResponse
import kotlinx.coroutines.withTimeoutOrNull
import java.net.SocketTimeoutException
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException

/**
 * Holds every state it writes and is called like a function, so callers pass only the subject and
 * an optional just-created assessment.
 */
internal class AdminGradebookLoader2(
    private val activity: MainActivity,
    private val forceAdminSessionExpiredLogout: (String?) -> Unit,
    private val localSyncRepository: LocalSyncRepository,
    private val adminSelectedGradebookClassId: MutableState<String?>,
    private val adminSelectedGradebookSubject: MutableState<String?>,
    private val adminSelectedGradebookQuizId: MutableState<String?>,
    private val adminSubjectGradebook: MutableState<AdminSubjectGradebookResponse?>,
    private val adminGradebookRows: MutableState<List<AdminGradebookResultRow>>,
    private val adminDashboardError: MutableState<String?>,
    private val isLoadingAdminGradebook: MutableState<Boolean>,
    private val adminQuizzes: MutableState<List<AdminQuizListItem>>
) {
    /**
     * A non-null preferredAssessment skips the cached first paint, so the screen keeps its current
     * contents until the server answers.
     */
    suspend operator fun invoke(
        subject: String,
        preferredAssessment: AdminSubjectGradebookAssessmentItem?
    ) {
        // The class id is captured before any suspension so the later comparison can notice a
        // class change made while the request was in flight.
        val classId = adminSelectedGradebookClassId.value
        val cachedSubjectGradebook =
            if (preferredAssessment == null) {
                // runCatching turns a failing cache read into null, so the network request still
                // runs.
                runCatching { localSyncRepository.getCachedSubjectGradebook(subject, classId) }.getOrNull()
            } else {
                null
            }
        if (cachedSubjectGradebook != null) {
            adminSelectedGradebookSubject.value = subject
            adminSelectedGradebookQuizId.value = null
            adminSubjectGradebook.value = cachedSubjectGradebook
            adminGradebookRows.value = activity.buildGradebookRows(cachedSubjectGradebook)
            adminDashboardError.value = null
        }
        // Pending local assessment changes keep the cached gradebook from being replaced by server data.
        val hasCachedAssessments =
            runCatching { localSyncRepository.getPendingMutations("assessment").isNotEmpty() }.getOrDefault(false)
        // The spinner shows only when nothing cached is on screen.
        isLoadingAdminGradebook.value = cachedSubjectGradebook == null

        try {
            val response =
                withTimeoutOrNull(10_000L) {
                    AdminApiClient.getAdminApiService().getSubjectGradebook(subject, classId)
                }
                    ?: throw SocketTimeoutException("SMAS didn't answer in time.")
            val body = response.body()
            // These discard checks apply only when a cached copy was already displayed; without
            // one, the server result is applied even if assessment mutations are pending. Each
            // early return still passes through finally.
            if (cachedSubjectGradebook != null) {
                // Skip the server result if the selection changed meanwhile.
                if (hasCachedAssessments || adminSelectedGradebookClassId.value != classId) {
                    return
                }
                // A null selected subject is never equal, so it also discards the result.
                if (!adminSelectedGradebookSubject.value.equals(subject, ignoreCase = true)) {
                    return
                }
            }
            // The success check smart-casts body to non-null for the lines below.
            if (response.isSuccessful && body?.success == true) {
                val refinedGradebook = body.removeMatchingItem(preferredAssessment)
                adminSelectedGradebookSubject.value = subject
                adminSelectedGradebookQuizId.value = null
                adminSubjectGradebook.value = refinedGradebook
                if (refinedGradebook == null) {
                    return
                }
                adminGradebookRows.value = activity.buildGradebookRows(refinedGradebook)
                // The cache is keyed by the subject and the class id captured at the start, not
                // the current selection.
                localSyncRepository.saveCachedSubjectGradebook(
                    subjectCode = subject,
                    payload = refinedGradebook,
                    classId = classId
                )
                adminDashboardError.value = null
            } else if (activity.isUnauthorizedStatus(response.code())) {
                forceAdminSessionExpiredLogout(null)
            } else {
                // This read is not wrapped in runCatching, so if it throws, the catch block below
                // handles the exception.
                val cachedFallback = localSyncRepository.getCachedSubjectGradebook(subject, classId)
                if (cachedFallback != null) {
                    adminSelectedGradebookSubject.value = subject
                    adminSelectedGradebookQuizId.value = null
                    adminSubjectGradebook.value = cachedFallback
                    adminGradebookRows.value = activity.buildGradebookRows(cachedFallback)
                    adminDashboardError.value = "Showing cached gradebook data for $subject."
                } else {
                val (fallbackRows, fallbackWarning) = loadGradebookRows(activity, forceAdminSessionExpiredLogout, localSyncRepository, subject, adminQuizzes)
                    adminSelectedGradebookSubject.value = subject
                    adminSelectedGradebookQuizId.value = null
                    adminSubjectGradebook.value = null
                    adminGradebookRows.value = fallbackRows
                    // With rebuilt rows, the loader's warning wins over the legacy notice. With
                    // none, the server's message is used, then the error body text, then the
                    // status code; for example, a 404 with neither gives "Unable to load
                    // consolidated gradebook (404)".
                    adminDashboardError.value = when {
                        fallbackRows.isNotEmpty() -> fallbackWarning
                            ?: "Showing legacy gradebook data for $subject. Restart the server to enable the redesigned gradebook endpoint."

                        else -> {
                            body?.message
                                ?: response.errorBody()?.string()
                                ?: response.code().let { "Unable to load consolidated gradebook ($it)" }
                        }
                    }
                }
            }
        } catch (exception: Exception) {
            // Rethrown so coroutine cancellation is not swallowed as a load failure.
            if (exception is CancellationException) throw exception
            // A failure after the cached paint leaves that copy on screen with no error message.
            if (cachedSubjectGradebook != null) {
                return
            }
            val cachedFallback = localSyncRepository.getCachedSubjectGradebook(subject, classId)
            if (cachedFallback != null) {
                adminSelectedGradebookSubject.value = subject
                adminSelectedGradebookQuizId.value = null
                adminSubjectGradebook.value = cachedFallback
                adminGradebookRows.value = activity.buildGradebookRows(cachedFallback)
                adminDashboardError.value = "Showing cached gradebook data for $subject."
            } else {
            val (fallbackRows, fallbackWarning) = loadGradebookRows(activity, forceAdminSessionExpiredLogout, localSyncRepository, subject, adminQuizzes)
                adminSelectedGradebookSubject.value = subject
                adminSelectedGradebookQuizId.value = null
                adminSubjectGradebook.value = null
                adminGradebookRows.value = fallbackRows
                adminDashboardError.value =
                    if (fallbackRows.isNotEmpty()) {
                        fallbackWarning
                            ?: "Showing legacy gradebook data for $subject. Restart the server to enable the redesigned gradebook endpoint."
                    } else {
                        exception.localizedMessage
                            ?: "Unable to load consolidated gradebook."
                    }
            }
        } finally {
            // Runs on every path, including the early returns, so the spinner cannot stay stuck
            // on.
            isLoadingAdminGradebook.value = false
        }
    }

    companion object {
        /**
         * Rebuilds rows from the per-quiz endpoint for every loaded quiz whose subject_code
         * matches case-insensitively, and returns them with an optional warning. If no quiz
         * matches, it returns an empty list with no warning.
         */
        private suspend fun loadGradebookRows(
            activity: MainActivity,
            forceAdminSessionExpiredLogout: (String?) -> Unit,
            localSyncRepository: LocalSyncRepository,
            subject: String,
            adminQuizzes: MutableState<List<AdminQuizListItem>>
        ): Pair<List<AdminGradebookResultRow>, String?> {
            val matchingQuizzes =
                adminQuizzes.value.filter { it.subject_code.equals(subject, ignoreCase = true) }
            if (matchingQuizzes.isEmpty()) {
                return emptyList<AdminGradebookResultRow>() to null
            }

            // The key result_id|quiz_id|username removes duplicates across quizzes and sources,
            // and a later write for the same key replaces the earlier row.
            val rowsById = LinkedHashMap<String, AdminGradebookResultRow>()
            var warning: String? = null
            matchingQuizzes.forEach { quiz ->
                // Falls back to the locally cached rows when the server can't provide them.
                val cachedRows =
                    try {
                        val response = AdminApiClient.getAdminApiService().getGradebook(quiz.quiz_id)
                        val body = response.body()
                        if (response.isSuccessful && body?.success == true) {
                            body?.rows.orEmpty().forEach { row ->
                                rowsById["${row.result_id}|${row.quiz_id}|${row.username}"] = row
                            }
                            // null signals that server rows were used, so no cached rows are
                            // merged for this quiz.
                            null
                        } else if (!activity.isUnauthorizedStatus(response.code())) {
                            localSyncRepository.getCachedGradebookRows(quiz.quiz_id)
                        } else {
                            forceAdminSessionExpiredLogout(null)
                            // An unauthorized status logs out and abandons the whole rebuild,
                            // discarding rows already collected from earlier quizzes.
                            return emptyList<AdminGradebookResultRow>() to null
                        }
                    } catch (_: Exception) {
                        localSyncRepository.getCachedGradebookRows(quiz.quiz_id)
                    }
                if (cachedRows != null && cachedRows.isNotEmpty()) {
                    cachedRows.forEach { row ->
                        rowsById["${row.result_id}|${row.quiz_id}|${row.username}"] = row
                    }
                    // The warning is set only once, by the first quiz that falls back to cached
                    // rows.
                    warning =
                        warning
                            ?: "Showing cached legacy gradebook data for $subject. Restart the server to enable the redesigned gradebook endpoint."
                }
            }

            // Sorts by full_name, then username, then date_taken, so two rows with the same full
            // name are ordered by username.
            return rowsById.values
                .sortedWith(
                    compareBy<AdminGradebookResultRow>(
                        { it.full_name },
                        { it.username },
                        { it.date_taken }
                    )
                ) to warning
        }
    }
}

/**
 * The server's gradebook for a refresh that follows a create: the created assessment is kept in the
 * list (in display order) when the server's answer doesn't carry it yet.
 */
private fun AdminSubjectGradebookResponse.removeMatchingItem(
    preferredAssessment: AdminSubjectGradebookAssessmentItem?
): AdminSubjectGradebookResponse? {
    // The gradebook is returned unchanged when no assessment is preferred or its id is already
    // present. For example, a preferred id missing from three listed assessments yields four,
    // ordered by OrderComparator.
    if (preferredAssessment == null || assessments.any { it.assessment_id == preferredAssessment.assessment_id }) return this
    return copy(assessments = (assessments + preferredAssessment).sortedWith(OrderComparator()))
}
