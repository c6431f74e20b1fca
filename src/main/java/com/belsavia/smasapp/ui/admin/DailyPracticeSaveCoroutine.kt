/*
 * Sends a class's Daily Practice settings to the server and mirrors the outcome in Compose state.
 * It first clears both messages and raises isSaving. It then builds the request from the domain
 * argument plus the currently selected topic, competency, enabled flag and question count. On
 * success it hands the body to applyPracticeResponse to refresh the shared state, then sets a
 * success message. Every failure sets one error message instead, and isSaving is lowered on every
 * path.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.ClassPracticeInventory
import app.dto.EducatorClassPracticeUpdateRequest
import app.dto.StudentClassSummary
import app.dto.TaxonomyItem
import com.belsavia.smasapp.network.AdminApiClient

@Suppress("LongParameterList")
internal suspend fun saveDailyPractice(
    classInfo: StudentClassSummary,
    domain: TaxonomyItem,
    isSaving: MutableState<Boolean>,
    saveErrorMessage: MutableState<String?>,
    saveSuccessMessage: MutableState<String?>,
    selectedTopic: MutableState<TaxonomyItem?>,
    selectedCompetency: MutableState<TaxonomyItem?>,
    isEnabled: MutableState<Boolean>,
    questionsPerSession: MutableState<Int>,
    inventory: MutableState<ClassPracticeInventory?>,
    readiness: MutableState<String?>,
    selectedDomain: MutableState<TaxonomyItem?>,
    showConfigurator: MutableState<Boolean>
) {
    isSaving.value = true
    saveErrorMessage.value = null
    saveSuccessMessage.value = null

    try {
        val response = AdminApiClient.adminApiService.updatePractice(
            classInfo.class_id,
            EducatorClassPracticeUpdateRequest(
                academic_domain_id = domain.id,
                academic_topic_id = selectedTopic.value?.id,
                academic_competency_id = selectedCompetency.value?.id,
                is_enabled = isEnabled.value,
                questions_per_session = parseQuestionsPerSession(questionsPerSession)
            )
        )

        val body = response.body()
        // Three conditions must hold: HTTP 2xx, a non-null body, and the body's own success flag.
        // A 200 carrying success false goes to the error branch.
        if (response.isSuccessful && body != null && body.success) {
            applyPracticeResponse(
                inventory, readiness, selectedDomain, selectedTopic, selectedCompetency,
                questionsPerSession, isEnabled, showConfigurator, body
            )
            saveSuccessMessage.value = "Daily Practice settings saved."
        } else {
            // A non-blank server message wins over the status text; a 422 with a blank message
            // shows "Some of the selected settings are not valid."
            saveErrorMessage.value = body?.message?.takeIf { it.isNotBlank() } ?: when (response.code()) {
                401, 403 -> "Your session has expired. Please sign in again."
                404 -> "This class could not be found."
                422 -> "Some of the selected settings are not valid."
                else -> "Could not save Daily Practice settings (${response.code()})."
            }
        }
    } catch (ex: Exception) {
        // Network and parsing exceptions land here, showing the exception's message or a
        // connection hint when it has none.
        saveErrorMessage.value = ex.message?.takeIf { it.isNotBlank() }
            ?: "Could not save Daily Practice settings. Check your connection and try again."
    } finally {
        isSaving.value = false
    }
}
