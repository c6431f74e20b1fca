/*
 * Loads the competencies for the topic being edited and reports loading, results and errors
 * through the given Compose states. It does nothing while the edit dialog is closed. Otherwise it
 * clears old results and errors first, so stale data never shows, and it stops there when no topic
 * id is given.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.TaxonomyItem
import com.belsavia.smasapp.network.AdminApiClient

private suspend fun LoadCompetenciesEffect(
    editTopicId: Int?,
    editDialogOpen: MutableState<Boolean>,
    editCompetencies: MutableState<List<TaxonomyItem>>,
    editCompetenciesError: MutableState<String?>,
    editCompetenciesLoading: MutableState<Boolean>
) {
    if (!editDialogOpen.value) return
    editCompetencies.value = emptyList()
    editCompetenciesError.value = null
    if (editTopicId == null) return
    editCompetenciesLoading.value = true
    try {
        val res = AdminApiClient.getAdminApiService().listTopicCompetencies(editTopicId, null)
        val payload = res.body()
        // A response counts only if the HTTP call succeeded, a body exists and its success flag is
        // set; anything else shows the fallback message.
        if (res.isSuccessful && payload != null && payload.success) {
            // Keep competencies without a topic or belonging to the edited topic
            editCompetencies.value = payload.items.filter { it.topic_id == null || it.topic_id == editTopicId }
        } else {
            editCompetenciesError.value = "Competencies could not be loaded, so the current competency will be kept."
        }
    } catch (e: Exception) {
        editCompetenciesError.value = "Competencies could not be loaded, so the current competency will be kept."
    } finally {
        editCompetenciesLoading.value = false
    }
}
