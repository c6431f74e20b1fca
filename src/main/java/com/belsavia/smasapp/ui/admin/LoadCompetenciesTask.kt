/*
 * Fetches the selected topic's competencies into shared Compose state. run() stops early when no
 * topic is selected or the picker is hidden. Otherwise it sets the loading flag and then stores
 * either the items or an error message.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.AdminApiClient
import app.dto.TaxonomyItem

internal class LoadCompetenciesTask(
    private val selectedTopic: MutableState<TaxonomyItem?>,
    private val showCompetencyPicker: MutableState<Boolean>,
    private val competenciesLoading: MutableState<Boolean>,
    private val competenciesError: MutableState<String?>,
    private val competencyQuery: MutableState<String>,
    private val competencies: MutableState<List<TaxonomyItem>>,
) {
    suspend fun run() {
        val topicId = selectedTopic.value?.id ?: return
        if (!showCompetencyPicker.value) return
        competenciesLoading.value = true
        competenciesError.value = null
        try {
            val api = AdminApiClient.getAdminApiService()
            val response = api.listTopicCompetencies(
                topicId = topicId,
                q = competencyQuery.value.trim().takeIf { it.isNotBlank() },
            )
            val body = response.body()
            // A 2xx reply still counts as a failure if the body is null or reports success false.
            if (response.isSuccessful && body != null && body.success) {
                competencies.value = body.items
            } else {
                // A non-blank server message is shown first; otherwise the text falls back to the
                // HTTP code, e.g. "(500)".
                competenciesError.value = body?.message?.takeIf { it.isNotBlank() }
                    ?: "Could not load competencies (${response.code()})."
            }
        } catch (e: Exception) {
            competenciesError.value = e.message?.takeIf { it.isNotBlank() }
                ?: "Could not load competencies."
        } finally {
            // This runs after success, error and exception alike, so the loading flag is always
            // cleared.
            competenciesLoading.value = false
        }
    }
}
