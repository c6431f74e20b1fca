/*
 * Sends a batch of quiz save requests one at a time, with the saving flag raised for the whole
 * batch. Before sending, each request is checked for a publication block. The first request that
 * is blocked, unauthorized or failed stops the batch, so earlier requests stay saved and later
 * ones are never sent. The quiz list is refreshed and a success message is shown only when every
 * request succeeds.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.AdminQuizSaveRequest
import com.belsavia.smasapp.network.AdminApiClient
import com.belsavia.smasapp.ui.admin.examPublicationBlockedMessage

internal suspend fun MainActivity.ImportAdminQuizzesCoroutine(requests: List<AdminQuizSaveRequest>, refreshAdminQuizzes:  suspend (Boolean) -> Unit, isSavingAdminQuiz: MutableState<Boolean>, activity: MainActivity, forceAdminSessionExpiredLogout: (Nothing?) -> Unit, adminFailureMessage: (String?, String?, String) -> String, adminQuizUpdateFailureMessage: MutableState<String?>, adminQuizUpdateSuccessMessage: MutableState<String?>) {
                        // The finally block resets this flag on every exit, including the early
                        // returns inside the loop.
                        isSavingAdminQuiz.value = true
                        try {
                            var successCount = 0
                            for (request in requests) {
                                // The check runs before the request is sent, so if the third item
                                // is blocked, the first two are already saved.
                                val blockedMessage = examPublicationBlockedMessage(request.quiz_type, request.is_visible)
                                if (blockedMessage != null) {
                                    adminQuizUpdateFailureMessage.value = blockedMessage
                                    return
                                }
                                val response = AdminApiClient.adminApiService.saveQuizzes(request)
                                val body = response.body()
                                if (response.isSuccessful && body?.success == true) {
                                    successCount++
                                } else if (MainActivity.isUnauthorizedStatus(activity, response.code())) {
                                    forceAdminSessionExpiredLogout(null)
                                    return
                                } else {
                                    // The caller builds the message from the body message, the raw
                                    // error body text, and a default that includes the status
                                    // code.
                                    adminQuizUpdateFailureMessage.value = adminFailureMessage(body?.message, response.errorBody()?.string(), "Quiz import failed (${response.code()})")
                                    return
                                }
                            }
                            refreshAdminQuizzes(false)
                            // For example, a count of 1 gives "1 quiz", while 0 or 2 gives
                            // "quizzes"; an empty request list still refreshes and reports 0
                            // quizzes.
                            adminQuizUpdateSuccessMessage.value = "Successfully imported $successCount quiz${if (successCount != 1) "zes" else ""}!"
                        } catch (e: Exception) {
                            // No success message is set on this path.
                            adminQuizUpdateFailureMessage.value = e.localizedMessage ?: "Unable to import quizzes."
                        } finally {
                            isSavingAdminQuiz.value = false
                        }
}
