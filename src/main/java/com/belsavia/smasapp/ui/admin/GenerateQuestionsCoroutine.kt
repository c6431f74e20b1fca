/*
 * Asks the admin API to generate practice questions that fill a class's shortage. It turns the
 * outcome into a user message and an error flag, both kept in shared Compose state. The generating
 * flag is set before the request and cleared whatever happens. A fully successful generation also
 * reloads the class data through reloadClassData and bumps the moderation queue token, while an
 * awaiting-moderation result bumps only the token.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.AdminApiClient
import app.dto.ClassInfo
import kotlinx.coroutines.CoroutineScope

class GenerateQuestionsCoroutine(
    private val classInfo: ClassInfo,
    private val isGenerating: MutableState<Boolean>,
    private val generationMessage: MutableState<String?>,
    private val generationIsError: MutableState<Boolean>,
    private val loadState: MutableState<Int>,
    private val loadErrorMessage: MutableState<String?>,
    private val inventory: MutableState<QuestionBankInventoryResponse?>,
    private val readiness: MutableState<PracticeReadinessResponse?>,
    private val selectedDomain: MutableState<PracticeDomainOption?>,
    private val selectedTopic: MutableState<PracticeTopicOption?>,
    private val selectedCompetency: MutableState<PracticeCompetencyOption?>,
    private val questionsPerSession: MutableState<Int>,
    private val isEnabled: MutableState<Boolean>,
    private val showConfigurator: MutableState<Boolean>,
    private val moderationQueueReloadToken: MutableState<Int>,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Clearing the previous message and error flag first keeps an old result from showing
        // while the new request runs.
        isGenerating.value = true
        generationMessage.value = null
        generationIsError.value = false
        try {
            val response =
                    AdminApiClient.adminApiService().generatePracticeShortage(classId = classInfo.classId)
            val body = response.body()

            // Branches are tried from top to bottom and the first match wins, so body states are
            // checked before HTTP codes. For example, a 403 whose body says PRACTICE_DISABLED
            // shows the disabled message, not the session message.
            when {
                // All four conditions must hold. A successful response with state GENERATED but
                // isSuccess false skips this branch and, unless a later state or code matches,
                // ends in the else branch with the body's message.
                response.isSuccessful &&
                        body != null &&
                        body.isSuccess &&
                        body.state == "GENERATED" -> {
                    generationIsError.value = false
                    generationMessage.value =
                            "${body.generatedCount} question(s) were prepared and are awaiting approval."
                    // Passes the class together with the loading, inventory, readiness, selection,
                    // session-size, enabled and configurator states to reloadClassData, before the
                    // token is bumped.
                    reloadClassData(
                            classInfo,
                            loadState,
                            loadErrorMessage,
                            inventory,
                            readiness,
                            selectedDomain,
                            selectedTopic,
                            selectedCompetency,
                            questionsPerSession,
                            isEnabled,
                            showConfigurator,
                    )
                    // The token is incremented rather than assigned, so each such result gives it
                    // a new value even when two happen in a row.
                    moderationQueueReloadToken.value += 1
                }
                response.isSuccessful && body?.state == "NO_SHORTAGE" -> {
                    generationIsError.value = false
                    generationMessage.value =
                            "Daily Practice already has enough approved questions for this class."
                }
                response.isSuccessful && body?.state == "AWAITING_MODERATION" -> {
                    generationIsError.value = false
                    generationMessage.value = "Generated questions are awaiting approval."
                    moderationQueueReloadToken.value += 1
                }
                // Either a 429 code or a COOLDOWN state in any body, on a successful response or
                // not, leads to the wait message.
                response.code() == 429 || body?.state == "COOLDOWN" -> {
                    generationIsError.value = true
                    generationMessage.value =
                            "Please wait before requesting more generated questions."
                }
                body?.state == "PRACTICE_NOT_CONFIGURED" -> {
                    generationIsError.value = true
                    generationMessage.value =
                            "Daily Practice has not been configured for this class yet."
                }
                body?.state == "PRACTICE_DISABLED" -> {
                    generationIsError.value = true
                    generationMessage.value = "Daily Practice is currently turned off for this class."
                }
                response.code() == 401 || response.code() == 403 -> {
                    generationIsError.value = true
                    generationMessage.value = "Your session has expired. Please sign in again."
                }
                response.code() == 404 -> {
                    generationIsError.value = true
                    generationMessage.value = "This class could not be found."
                }
                else -> {
                    // A non-blank message from the body is preferred. No body, or an empty or
                    // whitespace-only message, falls back to the generic text.
                    generationIsError.value = true
                    generationMessage.value =
                            body?.message?.takeIf { it.isNotBlank() }
                                    ?: "Question generation could not be completed. Please try again later."
                }
            }
        }
        catch (e: Exception) {
            generationIsError.value = true
            generationMessage.value =
                    "Could not reach the server. Check your connection and try again."
        }
        finally { isGenerating.value = false }
    }
}
