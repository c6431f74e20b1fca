/*
 * Handles the confirm button of the question-generation dialog. It closes the dialog first, then
 * starts one `GenerateQuestionsCoroutine` in the given scope unless a generation is already marked
 * as running. The caller owns every state passed in, and this class only hands them to the
 * coroutine. That coroutine reads the class and the configurator selections and writes the result,
 * error and reload states.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.ClassInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ConfirmGenerateClick(
    private val showGenerateConfirm: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val isGenerating: MutableState<Boolean>,
    private val classInfo: ClassInfo,
    private val generationMessage: MutableState<*>,
    private val generationIsError: MutableState<*>,
    private val loadState: MutableState<*>,
    private val loadErrorMessage: MutableState<*>,
    private val inventory: MutableState<*>,
    private val readiness: MutableState<*>,
    private val selectedDomain: MutableState<*>,
    private val selectedTopic: MutableState<*>,
    private val selectedCompetency: MutableState<*>,
    private val questionsPerSession: MutableState<*>,
    private val isEnabled: MutableState<*>,
    private val showConfigurator: MutableState<*>,
    private val moderationQueueReloadToken: MutableState<*>
) : () -> Unit {
    override operator fun invoke() {
        // The dialog is closed on every confirm, so a click while generation is running only
        // dismisses it and starts nothing.
        showGenerateConfirm.value = false
        // The flag is read once, when the click happens, and nothing in this class sets it.
        if (!isGenerating.value) {
            // `launch` returns at once and the work runs in `coroutineScope`, so cancelling that
            // scope also cancels the generation.
            coroutineScope.launch(
                block = GenerateQuestionsCoroutine(
                    classInfo = classInfo,
                    isGenerating = isGenerating,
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
            )
        }
    }
}
