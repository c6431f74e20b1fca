/*
 * Prepares the admin quiz editor for a new quiz by clearing leftover editor state, asking the
 * admin API for the next quiz id, and storing a seeded AdminQuizDetailItem in both the seed state
 * and the local cache. A response the activity treats as unauthorized triggers the session-expired
 * logout callback, and any other failed response sets the dashboard error. If any exception is
 * thrown, the seed instead uses an id taken from the local cache.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.AdminQuizDetailItem
import com.belsavia.smasapp.data.local.LocalCacheStore
import com.belsavia.smasapp.network.AdminApiClient
import app.dto.AdminQuizQuestionItem
import com.belsavia.smasapp.ui.admin.QuizEditorQuestionTarget
import com.belsavia.smasapp.ui.admin.TosAssessmentDraftHelper
import com.belsavia.smasapp.ui.admin.tos.TosQuestionGuidance

internal suspend fun MainActivity.AdminQuizEditorSeedCoroutine(guidance: String?, title: String?, assessmentType: String?, localSyncRepository:  LocalCacheStore, activity: MainActivity, forceAdminSessionExpiredLogout: (String?) -> Unit, adminQuizEditorGuidance: MutableState<TosQuestionGuidance?>, adminQuizEditorPendingAiCandidates: MutableState<List<AdminQuizQuestionItem>>, adminQuizEditorTargetQuestion: MutableState<QuizEditorQuestionTarget?>, adminQuizEditorSeed: MutableState<AdminQuizDetailItem?>, adminDashboardError: MutableState<String?>) {
                        // These resets happen before the network call, so the editor does not keep
                        // guidance, AI candidates or a target question from a previous quiz.
                        adminQuizEditorGuidance.value = null
                        adminQuizEditorPendingAiCandidates.value = emptyList()
                        adminQuizEditorTargetQuestion.value = null
                        val normalizedGuidance = guidance?.trim()?.ifBlank { null }
                        // The same normalized type is used in both the online and the fallback
                        // seed, so both paths give the same quiz_type.
                        val normalizedAssessmentType = TosAssessmentDraftHelper.normalizeAssessmentType(assessmentType)
                        try {
                            val call = AdminApiClient.adminApiService.getNextQuizId()
                            // The call must succeed at the HTTP level and also report success ==
                            // true in its body; if the body succeeds but has a null quiz_id, the
                            // seed stays unchanged and no error is set.
                            if (call.isSuccessful && call.body()?.success == true) {
                                val newId = call.body()?.quiz_id
                                if (newId != null) {
                                    // A null title becomes an empty string, and every new seed
                                    // starts with the duration "30 mins".
                                    adminQuizEditorSeed.value = AdminQuizDetailItem(quiz_id = newId, title = title.orEmpty(), duration = "30 mins", quiz_type = normalizedAssessmentType)
                                    localSyncRepository.upsertCachedQuizDetail(adminQuizEditorSeed.value!!)
                                }
                            } else if (MainActivity.isUnauthorizedStatus(activity, call.code())) {
                                forceAdminSessionExpiredLogout(null)
                            } else {
                                // For example, a status of 500 whose body has no message gives
                                // "Unable to allocate new quiz id (500)".
                                adminDashboardError.value = call.body()?.message ?: "Unable to allocate new quiz id (${call.code()})"
                            }
                        } catch (e: Exception) {
                            // Server unreachable: seed the editor with a locally generated id instead
                            val fallbackId = localSyncRepository.getNextCachedQuizId()
                            // The catch also covers exceptions thrown by the cache write inside
                            // the try block, so such a failure also leads to re-seeding with a
                            // local id.
                            adminQuizEditorSeed.value = AdminQuizDetailItem(quiz_id = fallbackId, title = title.orEmpty(), duration = "30 mins", quiz_type = normalizedAssessmentType)
                            localSyncRepository.upsertCachedQuizDetail(adminQuizEditorSeed.value!!)
                        }
}
