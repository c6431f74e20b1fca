/*
 * Suspending entry point that hands the class and all ten mutable states, unchanged and in the
 * same order, to AdminColors.loadPracticeConfig.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.ClassInfo

// Loads the practice configuration for the class into the given states.
suspend fun loadPracticeConfigStateEffect(
    classInfo: ClassInfo,
    loadState: MutableState<Any?>,
    loadErrorMessageState: MutableState<String?>,
    inventoryState: MutableState<Any?>,
    readinessState: MutableState<Any?>,
    selectedDomainState: MutableState<String>,
    selectedTopicState: MutableState<String>,
    selectedCompetencyState: MutableState<String>,
    questionsPerSessionState: MutableState<String>,
    isEnabledState: MutableState<Boolean>,
    showConfiguratorState: MutableState<Boolean>,
) {
    // The arguments are positional, so their order must match the callee's parameter list; four of
    // them share the type MutableState<String>, so swapping any two would still compile.
    AdminColors.loadPracticeConfig(
        classInfo,
        loadState,
        loadErrorMessageState,
        inventoryState,
        readinessState,
        selectedDomainState,
        selectedTopicState,
        selectedCompetencyState,
        questionsPerSessionState,
        isEnabledState,
        showConfiguratorState,
    )
}
