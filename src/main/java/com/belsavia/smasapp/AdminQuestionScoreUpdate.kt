/*
 * Applies an admin's change to the points earned on one question of a student's quiz result. It
 * first sends the change through the admin API; if that block throws, it makes the edit locally
 * and queues it for later sync. On a successful response it patches the result list, the gradebook
 * rows and the selected detail held in the shared Compose states, writes each back to the local
 * cache store, then reloads results and detail through the caller's callbacks. A non-success
 * response changes no state: it shows a failure dialog, or forces logout on an unauthorized
 * status. Each instance carries one edit and runs when called as a suspend function.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.model.AdminGradebookResultRow
import app.dto.AdminStudentQuizResultItem
import app.dto.AdminStudentResultDetailResponse
import app.dto.AdminStudentResultQuestionScoreUpdateRequest
import com.belsavia.smasapp.data.local.LocalCacheStore
import com.belsavia.smasapp.network.AdminApiClient

/**
 * questionIndex is a zero-based position in question_evaluations, because it is matched against
 * mapIndexed indices below.
 */
class AdminQuestionScoreUpdate(
    private val result: AdminStudentQuizResultItem,
    private val questionIndex: Int,
    private val earned: Double,
    private val localSyncRepository: LocalCacheStore,
    private val refreshAdminStudentResults: suspend (String, Boolean) -> Unit,
    private val loadAdminStudentResultDetail: suspend (AdminStudentQuizResultItem) -> Unit,
    private val showAdminSuccessToast: (String) -> Unit,
    private val adminSuccessMessage: (String?, String) -> String,
    private val activity: MainActivity,
    private val forceAdminSessionExpiredLogout: (String?) -> Unit,
    private val showAdminFailureDialog: (String, String) -> Unit,
    private val adminFailureMessage: (String?, String?, String) -> String,
    private val refreshAdminSyncSnapshot: suspend () -> Unit,
    private val adminSelectedResultsStudent: MutableState<String?>,
    private val adminSelectedResultDetail: MutableState<AdminStudentResultDetailResponse?>,
    private val adminStudentResults: MutableState<List<AdminStudentQuizResultItem>>,
    private val adminGradebookRows: MutableState<List<AdminGradebookResultRow>>,
    private val adminSelectedGradebookQuizId: MutableState<Int?>
) {

    suspend operator fun invoke() {
                        // The result's own username is used unless it is null or blank. Then the
                        // selected student is used, and if that is null too, an empty string is
                        // sent to the API and used as the cache key.
                        val scopedUsername = result.username
                            ?.takeIf { it.isNotBlank() }
                            ?: adminSelectedResultsStudent.value
                            ?: ""
                        // The catch covers this whole block. An exception from any later step
                        // here, not only from the API call, therefore also takes the queued
                        // offline path.
                        try {
                            val response = AdminApiClient.adminApiService.updateQuestionScore(
                                username = scopedUsername,
                                quizId = result.quiz_id,
                                questionIndex = questionIndex,
                                request = AdminStudentResultQuestionScoreUpdateRequest(
                                    earned = earned,
                                    result_id = result.result_id
                                )
                            )
                            val statusCode = response.code()
                            val model = response.body()
                            // Success needs both a 2xx status and a body whose success is true. A
                            // 2xx response with a null body or a false success goes to the failure
                            // branch.
                            if (response.isSuccessful && model?.success == true) {
                                // Server-returned values win. A null field keeps the score or
                                // percentage already on the result.
                                val updatedScore = model.new_score ?: result.score
                                val updatedPercentage = model.new_percentage ?: result.percentage
                                // The in-memory detail is used only if it belongs to this result.
                                // Otherwise the cached detail is used, and if neither exists the
                                // list is empty, so updatedEvaluations is empty too.
                                val cachedEvaluations = adminSelectedResultDetail.value
                                    .takeIf { it?.result_id == result.result_id }
                                    ?.data
                                    ?.question_evaluations
                                    ?: localSyncRepository
                                        .getCachedResultDetail(result.result_id)
                                        ?.data
                                        ?.question_evaluations
                                        .orEmpty()
                                // If questionIndex is outside the list, no element matches and the
                                // evaluations come back unchanged.
                                val updatedEvaluations = cachedEvaluations.mapIndexed { idx, evaluation ->
                                    if (idx == questionIndex) {
                                        // is_correct is recomputed from the new value. With points
                                        // 5, earned 5 gives true and earned 4.5 gives false.
                                        evaluation.copy(earned = earned, is_correct = earned >= evaluation.points)
                                    } else evaluation
                                }

                                adminStudentResults.value = adminStudentResults.value.map { row ->
                                    if (row.result_id == result.result_id) {
                                        row.copy(score = updatedScore, percentage = updatedPercentage)
                                    } else row
                                }
                                // The whole current list is stored under scopedUsername, even when
                                // no row matched result_id.
                                localSyncRepository.replaceResultsForUsername(scopedUsername, adminStudentResults.value)

                                adminGradebookRows.value = adminGradebookRows.value.map { row ->
                                    if (row.result_id == result.result_id) {
                                        row.copy(score = updatedScore, percentage = updatedPercentage)
                                    } else row
                                }
                                // The rows in state are written under result.quiz_id. They are
                                // cached only when the selected gradebook quiz is that same quiz.
                                if (adminSelectedGradebookQuizId.value == result.quiz_id) {
                                    localSyncRepository.replaceGradebookRows(result.quiz_id, adminGradebookRows.value)
                                }

                                (adminSelectedResultDetail.value?.takeIf { it.result_id == result.result_id }
                                    ?: localSyncRepository.getCachedResultDetail(result.result_id))
                                    ?.let { detail ->
                                        val updatedDetail = detail.copy(
                                            data = detail.data.copy(
                                                score = updatedScore,
                                                percentage = updatedPercentage,
                                                question_evaluations = updatedEvaluations
                                            )
                                        )
                                        // This replaces the on-screen detail even when the match
                                        // came from the cache while another result was selected.
                                        // If no matching detail is found in memory or cache,
                                        // nothing is written.
                                        adminSelectedResultDetail.value = updatedDetail
                                        localSyncRepository.upsertCachedResultDetail(
                                            scopedUsername,
                                            updatedDetail
                                        )
                                    }

                                // The reload runs after the local patch, so the server's copy can
                                // overwrite what was just set here.
                                refreshAdminStudentResults(scopedUsername, false)
                                loadAdminStudentResultDetail(result)
                                showAdminSuccessToast(
                                    adminSuccessMessage(
                                        model.message,
                                        "Question score updated successfully."
                                    )
                                )
                            } else {
                                // The unauthorized check is delegated to the activity. Only a
                                // non-unauthorized failure shows the dialog.
                                if (!activity.isUnauthorizedStatus(statusCode)) {
                                    // The fallback text carries the HTTP status, for example
                                    // "Question score update failed (500)", for when neither the
                                    // body message nor the error body yields one.
                                    val updateMessage = adminFailureMessage(
                                        model?.message,
                                        response.errorBody()?.string(),
                                        "Question score update failed ($statusCode)"
                                    )
                                    showAdminFailureDialog(updateMessage, "Update Failed")
                                } else {
                                    forceAdminSessionExpiredLogout(null)
                                }
                            }
                        } catch (_: Exception) {
                            // Offline fallback: apply the score locally and queue the update for sync.
                            val cachedDetail = adminSelectedResultDetail.value
                                ?.takeIf { it.result_id == result.result_id }
                                ?: localSyncRepository.getCachedResultDetail(result.result_id)
                            // Offline, only earned is changed. is_correct, score and percentage
                            // keep their old values, and the results list and gradebook rows are
                            // left as they were.
                            cachedDetail?.let { existing ->
                                val cachedEvaluations = existing.data.question_evaluations
                                val locallyUpdatedEvaluations = cachedEvaluations.mapIndexed { idx, evaluation ->
                                    if (idx == questionIndex) {
                                        evaluation.copy(earned = earned)
                                    } else evaluation
                                }
                                val locallyUpdatedDetail = existing.copy(
                                    data = existing.data.copy(
                                        question_evaluations = locallyUpdatedEvaluations
                                    )
                                )
                                adminSelectedResultDetail.value = locallyUpdatedDetail
                                localSyncRepository.upsertCachedResultDetail(scopedUsername, locallyUpdatedDetail)
                            }

                            // The key depends only on the result. For example, result_id 42 gives
                            // "result-42" for every question edited on that result.
                            val queueKey = "result-${result.result_id}"
                            // The payload holds everything needed to replay the call later,
                            // including the resolved username and the question index.
                            localSyncRepository.enqueueMutation(
                                entityType = "result",
                                entitySyncUuid = queueKey,
                                operation = "update",
                                payload = mapOf(
                                    "kind" to "admin_result_question_score_update",
                                    "username" to scopedUsername,
                                    "quiz_id" to result.quiz_id,
                                    "result_id" to result.result_id,
                                    "question_index" to questionIndex,
                                    "earned" to earned
                                )
                            )
                            // The snapshot is refreshed after enqueueMutation returns, so it is
                            // read once the mutation is stored.
                            refreshAdminSyncSnapshot()
                            // The toast reports that the change was queued, not that the server
                            // applied it.
                            showAdminSuccessToast("Question score update queued for sync.")
                        }
    }
}
