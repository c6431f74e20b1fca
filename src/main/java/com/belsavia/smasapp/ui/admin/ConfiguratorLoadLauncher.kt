/*
 * Turns the practice-configurator load into a plain click callback. It holds a coroutine scope,
 * the class and the UI state holders, and each call starts a coroutine that hands all of them to
 * LoadPracticeConfigStateEffect.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ConfiguratorLoadLauncher(
    private val coroutineScope: CoroutineScope,
    private val classInfo: ClassInfo,
    private val loadState: MutableState<String>,
    private val loadErrorMessage: MutableState<String?>,
    private val inventory: MutableState<PracticeInventory?>,
    private val readiness: MutableState<ReadinessSnapshot?>,
    private val selectedDomain: MutableState<PracticeDomain?>,
    private val selectedTopic: MutableState<PracticeTopic?>,
    private val selectedCompetency: MutableState<PracticeCompetency?>,
    private val questionsPerSession: MutableState<Int>,
    private val isEnabled: MutableState<Boolean>,
    private val showConfigurator: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Returns at once. Every call launches a separate coroutine in the given scope, and
        // nothing cancels or waits for one started earlier, so repeated taps run loads side by
        // side.
        coroutineScope.launch {
            LoadPracticeConfigStateEffect(
                classInfo = classInfo,
                loadState = loadState,
                loadErrorMessage = loadErrorMessage,
                inventory = inventory,
                readiness = readiness,
                selectedDomain = selectedDomain,
                selectedTopic = selectedTopic,
                selectedCompetency = selectedCompetency,
                questionsPerSession = questionsPerSession,
                isEnabled = isEnabled,
                showConfigurator = showConfigurator
            )
        }
    }
}
