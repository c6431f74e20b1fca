/*
 * Applies server sync changes for quizzes to the local cache and to admin screen state. invoke
 * keeps only changes whose entity type is quiz and orders them with ScoreRankComparator. A delete
 * removes the quiz from the cache and clears any open detail or editor state for it. Any other
 * operation rebuilds an AdminQuizDetailItem from the JSON payload, stores it as a cached detail
 * and a list item, and refreshes open views of that quiz. The MutableState fields are Compose
 * state shared with the UI, so writes here reach every composable that reads them.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.AdminQuizDetailItem
import app.dto.AdminQuizDetailResponse
import app.dto.AdminQuizListItem
import app.dto.SyncChangeDto
import com.belsavia.smasapp.data.local.LocalCacheStore
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

class SyncQuizzesCoroutine(
    private val localSyncRepository: LocalCacheStore,
    private val activity: MainActivity,
    private val adminSelectedQuizDetail: MutableState<AdminQuizDetailResponse?>,
    private val adminQuizEditorSeed: MutableState<AdminQuizDetailItem?>,
    private val adminQuizEditorGuidance: MutableState<String?>,
    private val adminQuizEditorPendingAiCandidates: MutableState<List<AdminQuizDetailItem>>,
    private val adminQuizEditorTargetQuestion: MutableState<Any?>,
    private val adminQuizzes: MutableState<List<AdminQuizListItem>>
) {
    /**
     * Returns true if at least one change was applied. Changes without a payload or quiz id are
     * skipped and do not count, so an empty or all-invalid list gives false.
     */
    suspend fun invoke(changes: List<SyncChangeDto>): Boolean {
        var applied = false
        for (change in changes.filter { it.entity_type.equals("quiz", ignoreCase = true) }.sortedWith(ScoreRankComparator())) {
            val payload = change.payload ?: continue
            // The id is read from "id", then from "quiz_id"; a payload with neither is skipped.
            val quizId = readIntField(payload, "id")
                ?: readIntField(payload, "quiz_id")
                ?: continue
            // Any operation other than delete, in any letter case, is handled as an insert or
            // update.
            if (change.operation.equals("delete", ignoreCase = true)) {
                localSyncRepository.deleteById(quizId)
                localSyncRepository.deleteEntriesWithId(quizId)
                if (adminSelectedQuizDetail.value?.quiz?.quiz_id == quizId) {
                    adminSelectedQuizDetail.value = null
                }
                // The editor seed, guidance, AI candidates and target question are reset together,
                // so the editor keeps no partial state for a removed quiz.
                if (adminQuizEditorSeed.value?.quiz_id == quizId) {
                    adminQuizEditorSeed.value = null
                    adminQuizEditorGuidance.value = null
                    adminQuizEditorPendingAiCandidates.value = emptyList()
                    adminQuizEditorTargetQuestion.value = null
                }
                applied = true
                continue
            }

            val questionsType = object : TypeToken<List<Any?>>() {}.getType()
            // Questions that fail to parse become an empty list instead of aborting the whole
            // sync.
            val questions = try {
                activity.gson.fromJson<List<Any?>>(payload.get("questions"), questionsType)
            } catch (_: Throwable) {
                null
            }
            val quizDetail = AdminQuizDetailItem(
                quiz_id = quizId,
                title = payload.stringOrNull("title").orEmpty(),
                duration = payload.stringOrNull("duration").orEmpty(),
                quiz_type = payload.stringOrNull("quiz_type").orEmpty(),
                subjectCode = payload.stringOrNull("subject_code"),
                quizInstruction = payload.stringOrNull("quiz_instruction"),
                courseRestriction = payload.stringOrNull("course_restriction"),
                isVisible = payload.booleanOr("is_visible", true),
                isRandom = payload.booleanOr("is_random", false),
                resultsReleased = payload.booleanOr("results_released", false),
                questions = questions.orEmpty()
            )
            // Keep the known submission count, falling back to the cached list when the admin list lacks the quiz
            val submissionCount = adminQuizzes.value.firstOrNull { it.quiz_id == quizDetail.quiz_id }?.submission_count
                ?: localSyncRepository.getCachedQuizzes().firstOrNull { it.quiz_id == quizDetail.quiz_id }?.submission_count
                ?: 0
            // The detail and a list item built from it by toSessionSnapshot are both stored under
            // the same quiz id.
            localSyncRepository.upsertCachedQuizDetail(quizDetail)
            localSyncRepository.saveQuizListItem(
                toSessionSnapshot(
                    quizDetail,
                    submissionCount
                )
            )
            // Open views are replaced only when they already show this quiz, and nothing is opened
            // for a quiz the admin is not viewing.
            if (adminSelectedQuizDetail.value?.quiz?.quiz_id == quizDetail.quiz_id) {
                adminSelectedQuizDetail.value = AdminQuizDetailResponse(
                    success = true,
                    quiz = quizDetail
                )
            }
            if (adminQuizEditorSeed.value?.quiz_id == quizDetail.quiz_id) {
                adminQuizEditorSeed.value = quizDetail
            }
            applied = true
        }
        return applied
    }
}

// Reads a field as a string; missing fields and JSON null give null.
private fun JsonObject.stringOrNull(key: String): String? {
    val element = get(key)
    return if (element == null || element is JsonNull) null else element.asString
}

// Reads a field as a boolean; missing fields and JSON null give the default.
private fun JsonObject.booleanOr(key: String, default: Boolean): Boolean {
    val element = get(key)
    return if (element == null || element is JsonNull) default else element.asBoolean
}
