/*
 * Confirms a practice-question generation request by first hiding the confirmation prompt, then
 * handing class, selection and status state to generatePracticeQuestions. Every field except the
 * class summary and coroutine scope is a shared MutableState holder. The generation routine can
 * therefore update loading, error, inventory, readiness, taxonomy selection, configurator and
 * reload-token state that the screen reads.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.model.ClassPracticeInventory
import com.belsavia.smasapp.data.model.StudentClassSummary
import com.belsavia.smasapp.data.model.TaxonomyItem
import kotlinx.coroutines.CoroutineScope

/**
 * This class starts no work itself; the coroutine scope and every holder are forwarded as they
 * are.
 */
private class GeneratePracticeAction(
    private val showGenerateConfirm: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val isGenerating: MutableState<Boolean>,
    private val classInfo: StudentClassSummary,
    private val generationMessage: MutableState<String?>,
    private val generationIsError: MutableState<Boolean>,
    private val loadState: MutableState<String>,
    private val loadErrorMessage: MutableState<String?>,
    private val inventory: MutableState<ClassPracticeInventory?>,
    private val readiness: MutableState<String?>,
    private val selectedDomain: MutableState<TaxonomyItem?>,
    private val selectedTopic: MutableState<TaxonomyItem?>,
    private val selectedCompetency: MutableState<TaxonomyItem?>,
    private val questionsPerSession: MutableState<Int>,
    private val isEnabled: MutableState<Boolean>,
    private val showConfigurator: MutableState<Boolean>,
    private val moderationQueueReloadToken: MutableState<Int>
) : () -> Unit {
    override fun invoke() {
        // The prompt is hidden before the call, so it stays closed even if generation throws or
        // runs long.
        showGenerateConfirm.value = false
        // Arguments map one to one onto fields by name, with no conversion or checks.
        generatePracticeQuestions(
            coroutineScope = coroutineScope,
            isGenerating = isGenerating,
            classInfo = classInfo,
            generationMessage = generationMessage,
            generationIsError = generationIsError,
            loadState = loadState,
            loadErrorMessage = loadErrorMessage,
            inventory = inventory,
            readiness = readiness,
            selectedDomain = selectedDomain,
            selectedTopic = selectedTopic,
            selectedCompetency = selectedCompetency,
            questionsPerSession = questionsPerSession,
            isEnabled = isEnabled,
            showConfigurator = showConfigurator,
            moderationQueueReloadToken = moderationQueueReloadToken
        )
    }
}
