/*
 * Applies the server's sync changes for results to the local cache and to the admin screen's
 * Compose state. Each change is parsed into a quiz result. A "delete" removes that result id from
 * the student's cached marks and from the quiz's gradebook rows. Any other operation replaces or
 * inserts the result in both lists and also caches a rebuilt detail response. The MutableState
 * holders are written only when the admin has the matching student, quiz or result detail
 * selected, so data not on screen changes only in the cache.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.AdminGradebookResultRow
import app.dto.AdminStudentQuizResultItem
import app.dto.AdminStudentResultDetailData
import app.dto.AdminStudentResultDetailResponse
import app.dto.SyncChangeDto
import com.belsavia.smasapp.data.local.LocalCacheStore
import com.google.gson.Gson
import com.google.gson.JsonObject

suspend fun AdminGradebookSyncAction(
    syncChanges: List<SyncChangeDto>,
    localSyncRepository: LocalCacheStore,
    adminSelectedResultsStudent: MutableState<String?>,
    adminStudentResults: MutableState<List<AdminStudentQuizResultItem>>,
    adminSelectedGradebookQuizId: MutableState<Int?>,
    adminGradebookRows: MutableState<List<AdminGradebookResultRow>>,
    adminSelectedResultDetail: MutableState<AdminStudentResultDetailResponse?>,
): Boolean {
    // Becomes true for any change that gets past parsing, even a delete whose result id was not
    // cached. Changes with no payload, an unparsable result or a blank username leave it
    // unchanged.
    var hasChanges: Boolean = false
    // Entity types other than "result" are ignored. Changes are applied in the order set by
    // ScoreSortComparator, so when two changes touch the same result id, the later one decides the
    // final state.
    for (item: SyncChangeDto in syncChanges
        .filter { change: SyncChangeDto -> change.entity_type == "result" }
        .sortedWith(ScoreSortComparator())) {
        // A change with no payload is skipped, deletes included, because the result id, quiz id
        // and username are all read from the payload.
        val payload: JsonObject = item.payload ?: continue
        val result: AdminStudentQuizResultItem? = payload.parseQuizResult()
        if (result != null) {
            // The trimmed username is the cache key. A null or blank username skips the change
            // entirely.
            val usernameKey: String = result.username?.trim() ?: ""
            if (usernameKey.isNotBlank()) {
                val resultId: Int = result.result_id
                val quizId: Int = result.quiz_id
                // Any operation other than "delete" is treated as an upsert.
                if (item.operation == "delete") {
                    // Drop the deleted result from the cached marks and gradebook rows
                    val remainingMarks: List<AdminStudentQuizResultItem> =
                        localSyncRepository.getCachedResults(usernameKey).filterNot { mark: AdminStudentQuizResultItem ->
                            mark.result_id == resultId
                        }
                    localSyncRepository.replaceResultsForUsername(usernameKey, remainingMarks)
                    // The on-screen list is filtered on its own rather than set to remainingMarks,
                    // so it keeps its current contents apart from the removed id.
                    if (adminSelectedResultsStudent.value == usernameKey) {
                        adminStudentResults.value =
                            adminStudentResults.value.filterNot { mark: AdminStudentQuizResultItem ->
                                mark.result_id == resultId
                            }
                    }
                    val remainingRows: List<AdminGradebookResultRow> =
                        localSyncRepository.getCachedGradebookRows(quizId).filterNot { row: AdminGradebookResultRow ->
                            row.result_id == resultId
                        }
                    localSyncRepository.replaceGradebookRows(quizId, remainingRows)
                    if (adminSelectedGradebookQuizId.value == quizId) {
                        // The gradebook view, by contrast, is replaced with the filtered cache
                        // rows.
                        adminGradebookRows.value = remainingRows
                    }
                    // The open detail is cleared only when its result id matches; the username and
                    // quiz are not compared.
                    if (adminSelectedResultDetail.value?.result_id == resultId) {
                        adminSelectedResultDetail.value = null
                    }
                    hasChanges = true
                } else {
                    // Any entry with the same result id is dropped before the new one is appended,
                    // so each result id appears at most once. For example, cached ids [4, 7] with
                    // incoming 7 become [4, new 7] before sorting.
                    val updatedMarks: List<AdminStudentQuizResultItem> =
                        (localSyncRepository.getCachedResults(usernameKey)
                            .filterNot { mark: AdminStudentQuizResultItem ->
                                mark.result_id == resultId
                            } + result)
                            .sortedWith(ReverseRankComparator())
                    localSyncRepository.replaceResultsForUsername(usernameKey, updatedMarks)
                    if (adminSelectedResultsStudent.value == usernameKey) {
                        adminStudentResults.value = updatedMarks
                    }
                    val detail = AdminStudentResultDetailResponse(
                        success = true,
                        username = result.username,
                        quiz_id = result.quiz_id,
                        result_id = result.result_id,
                        attemptNumber = result.attempt_number,
                        totalAttempts = result.total_attempts,
                        retakeLabel = result.retake_label,
                        data = AdminStudentResultDetailData(
                            score = result.score,
                            total = result.total,
                            percentage = result.percentage,
                            percentageFinal = result.percentage_final,
                            dateTaken = result.date_taken,
                            questionEvaluations = runCatching {
                                // A missing, null or malformed "question_evaluations" field yields
                                // an empty list instead of aborting the sync.
                                Gson().fromJson<List<Any?>>(
                                    payload["question_evaluations"],
                                    RecordListTypeToken().type,
                                ) ?: emptyList()
                            }.getOrDefault(emptyList()),
                            remarks = result.remarks,
                        ),
                        quizTitle = result.quiz_name,
                    )
                    // The detail is cached for every upsert, but the screen state changes only
                    // when that same result is open.
                    localSyncRepository.cacheQuizResult(usernameKey, detail)
                    if (adminSelectedResultDetail.value?.result_id == resultId) {
                        adminSelectedResultDetail.value = detail
                    }
                    // The profile fields are read straight from the payload rather than from the
                    // parsed result.
                    val gradebookRow = AdminGradebookResultRow(
                        username = result.username ?: "",
                        // A blank full name falls back to the username
                        full_name = (payload.readStringValue("full_name") ?: "").ifBlank { result.username ?: "" },
                        studentId = payload.readStringValue("student_id"),
                        course = payload.readStringValue("course"),
                        duration = payload.readStringValue("semester_profile"),
                        schoolYear = payload.readStringValue("school_year_profile"),
                        avatarUrl = payload.readStringValue("avatar_url"),
                        result_id = result.result_id,
                        quiz_id = result.quiz_id,
                        quiz_name = result.quiz_name,
                        subjectCode = result.subject_code,
                        score = result.score,
                        total = result.total,
                        percentage = result.percentage,
                        percentageFinal = result.percentage_final,
                        dateTaken = result.date_taken,
                        remarks = result.remarks,
                        retakeLabel = result.retake_label,
                        attemptNumber = result.attempt_number,
                        totalAttempts = result.total_attempts,
                    )
                    // Rows are ordered by full name ignoring case, with ties broken by username.
                    // For example, "alice" sorts before "Bob".
                    val updatedRows = (localSyncRepository.getCachedGradebookRows(quizId)
                        .filterNot { row: AdminGradebookResultRow ->
                            row.result_id == resultId
                        } + gradebookRow)
                        .sortedWith(compareBy({ row: AdminGradebookResultRow ->
                            row.full_name.lowercase()
                        }, { row: AdminGradebookResultRow -> row.username }))
                    localSyncRepository.replaceGradebookRows(quizId, updatedRows)
                    if (adminSelectedGradebookQuizId.value == quizId) {
                        adminGradebookRows.value = updatedRows
                    }
                    hasChanges = true
                }
            }
        }
    }
    // This is false when syncChanges is empty or when every change was skipped.
    return hasChanges
}
