/*
 * Replays queued "result" mutations against the admin API and reports whether any was applied. It
 * loads the pending entries, checks each payload's username and quiz id, and then, by the
 * payload's kind, sends a remark update, a whole-score update or a per-question score update. A
 * success removes the entry. A status the activity judges unauthorized logs the admin out and
 * stops the run. A status in the permanent-failure set removes the entry. Any other status keeps
 * the entry for a later run.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.data.local.LocalCacheStore
import com.belsavia.smasapp.network.AdminApiClient
import app.dto.AdminStudentResultQuestionScoreUpdateRequest
import app.dto.AdminStudentResultRemarksUpdateRequest
import app.dto.AdminStudentResultScoreUpdateRequest

internal suspend fun ResultSyncSuspendLambda(
    localSyncRepository: LocalCacheStore,
    activity: MainActivity,
    forceAdminSessionExpiredLogout: (String?) -> Unit
): Boolean {
    // Becomes true only after at least one entry succeeds and is removed.
    var synced = false
    // An empty queue returns false before any request is made.
    val pendingEntities = localSyncRepository.getPendingMutations("result")
    if (pendingEntities.isEmpty()) {
        return false
    }

    for (entity in pendingEntities) {
        val payload = entity.payload
        val username = payload["username"]?.toString()?.trim().orEmpty()
        // Values are parsed as Double and then truncated, so "12" and "12.0" both give 12. Text
        // that does not parse gives 0, and the entry is then dropped below.
        val quizId = payload["quiz_id"]?.toString()?.toDoubleOrNull()?.toInt() ?: 0
        // A missing or unparseable result id stays null and is passed to the request as is.
        val resultId = payload["result_id"]?.toString()?.toDoubleOrNull()?.toInt()

        // An entry with no user or no positive quiz id can never be sent, so it is deleted instead
        // of being retried.
        if (username.isBlank() || quizId <= 0) {
            localSyncRepository.deleteMutation(entity.id)
            continue
        }

        // An exception from any step ends the whole loop. Later entries wait for the next run, and
        // successes already counted still make the result true.
        try {
            // A missing kind skips the entry without deleting it. A kind that matches no branch
            // below is also left in the queue.
            val kind = payload["kind"]?.toString() ?: continue

            when (kind) {
                "admin_result_remarks_update" -> {
                    val remarks = payload["remarks"]?.toString().orEmpty()
                    val response = AdminApiClient.getAdminApiService().saveStudentResultRemark(
                        studentUsername = username,
                        quizId = quizId,
                        request = AdminStudentResultRemarksUpdateRequest(
                            remarks = remarks,
                            result_id = resultId
                        )
                    )
                    val statusCode = response.raw().code
                    val body = response.body()
                    // Success needs both a 2xx status and a body whose success flag is true. A 200
                    // with success false is not unauthorized and is not in 400..499, so the entry
                    // is kept.
                    val successful = response.raw().isSuccessful && body?.success == true
                    when {
                        successful -> {
                            localSyncRepository.deleteMutation(entity.id)
                            synced = true
                        }

                        // Returns false even if earlier entries synced in this run, and the
                        // remaining entries stay queued.
                        activity.isUnauthorizedStatus(statusCode) -> {
                            forceAdminSessionExpiredLogout(null)
                            return false
                        }

                        // A 500, 408 or 429 lands here and nothing changes. A 404 or 422 goes to
                        // the else branch and is deleted.
                        !getPermanentMutationFailures().contains(statusCode) -> {
                            // keep entry for retry when transient failure
                        }

                        else -> {
                            localSyncRepository.deleteMutation(entity.id)
                        }
                    }
                }

                "admin_result_score_update" -> {
                    // A missing or non-numeric score skips the entry but leaves it queued.
                    val score = payload["score"]?.toString()?.toDoubleOrNull() ?: continue
                    val response = AdminApiClient.getAdminApiService().updateAdminStudentResultScore(
                        username = username,
                        quizId = quizId,
                        request = AdminStudentResultScoreUpdateRequest(
                            score = score,
                            result_id = resultId
                        )
                    )
                    val statusCode = response.raw().code
                    val body = response.body()
                    val successful = response.raw().isSuccessful && body?.success == true
                    when {
                        successful -> {
                            localSyncRepository.deleteMutation(entity.id)
                            synced = true
                        }

                        activity.isUnauthorizedStatus(statusCode) -> {
                            forceAdminSessionExpiredLogout(null)
                            return false
                        }

                        !getPermanentMutationFailures().contains(statusCode) -> {
                            // transient
                        }

                        else -> {
                            localSyncRepository.deleteMutation(entity.id)
                        }
                    }
                }

                "admin_result_question_score_update" -> {
                    // Like the score, a missing earned value or question index skips the entry and
                    // keeps it queued. The index is truncated the same way as the quiz id.
                    val earned = payload["earned"]?.toString()?.toDoubleOrNull() ?: continue
                    val questionIndex = payload["question_index"]?.toString()?.toDoubleOrNull()
                        ?.toInt() ?: continue
                    val response = AdminApiClient.getAdminApiService().updateQuestionScore(
                        username = username,
                        quizId = quizId,
                        questionIndex = questionIndex,
                        request = AdminStudentResultQuestionScoreUpdateRequest(
                            earned = earned,
                            result_id = resultId
                        )
                    )
                    val statusCode = response.raw().code
                    val body = response.body()
                    val successful = response.raw().isSuccessful && body?.success == true
                    when {
                        successful -> {
                            localSyncRepository.deleteMutation(entity.id)
                            synced = true
                        }

                        activity.isUnauthorizedStatus(statusCode) -> {
                            forceAdminSessionExpiredLogout(null)
                            return false
                        }

                        !getPermanentMutationFailures().contains(statusCode) -> {
                            // transient
                        }

                        else -> {
                            localSyncRepository.deleteMutation(entity.id)
                        }
                    }
                }
            }
        } catch (_: Exception) {
            // best effort sync
            break
        }
    }

    // False when no entry succeeded, for example when every entry hit a transient failure or was
    // skipped.
    return synced
}

// A refusal that can never pass (as AttendanceSyncer's replay counts it): a 4xx other than 401
// (expired session), 408 (timed out) and 429 (rate limited).
private fun getPermanentMutationFailures() = (400..499) - setOf(401, 408, 429)
