/*
 * Renders a single button whose click handler is a ConfirmGenerateClick built from every value
 * this object holds: the class info, a coroutine scope and the panel's state holders. The object
 * reads none of those values itself and only forwards them, so what happens on click is decided
 * entirely by ConfirmGenerateClick. The button's label comes from the shared GenerateButtonLambda.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.dto.ClassInfo
import kotlinx.coroutines.CoroutineScope

private class GenerationPanelContent(
    private val showGenerateConfirm: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val isGenerating: MutableState<Boolean>,
    private val classInfo: ClassInfo,
    private val generationMessage: MutableState<String?>,
    private val generationIsError: MutableState<Boolean>,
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
    private val moderationQueueReloadToken: MutableState<*>,
) : @Composable (() -> Unit) {
    @Composable
    override fun invoke() {
        // The local copies point at the same state holders as the fields, so any write made by the
        // click action reaches the same states that the rest of the panel reads.
        val showGenerateConfirm = showGenerateConfirm
        val coroutineScope = coroutineScope
        val isGenerating = isGenerating
        val classInfo = classInfo
        val generationMessage = generationMessage
        val generationIsError = generationIsError
        val loadState = loadState
        val loadErrorMessage = loadErrorMessage
        val inventory = inventory
        val readiness = readiness
        val selectedDomain = selectedDomain
        val selectedTopic = selectedTopic
        val selectedCompetency = selectedCompetency
        val questionsPerSession = questionsPerSession
        val isEnabled = isEnabled
        val showConfigurator = showConfigurator
        val moderationQueueReloadToken = moderationQueueReloadToken
        // Arguments are passed by position, so their order must match ConfirmGenerateClick's
        // constructor. The states typed with a star projection are passed through here without
        // being read. A new action object is built on every recomposition.
        val confirm = ConfirmGenerateClick(
            showGenerateConfirm,
            coroutineScope,
            isGenerating,
            classInfo,
            generationMessage,
            generationIsError,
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
            moderationQueueReloadToken
        )

        // This object supplies only the click behavior. The visible label is the shared
        // GenerateButtonLambda.
        Button(onClick = confirm, content = GenerateButtonLambda)
    }
}
