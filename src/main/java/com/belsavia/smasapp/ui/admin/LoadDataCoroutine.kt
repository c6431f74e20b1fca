/*
 * A suspending pass-through that hands a class's info and its screen state holders to loadData
 * unchanged and in the same order. Its result is whatever loadData returns.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

    /**
     * The arguments must stay in loadData's positional order. Every state holder has the same
     * type, MutableState<Any?>, so swapping two of them would still compile.
     */
    private suspend fun LoadDataCoroutine(classInfo: ClassInfo, loadState: MutableState<Any?>, loadErrorMessage: MutableState<Any?>, inventory: MutableState<Any?>, readiness: MutableState<Any?>, selectedDomain: MutableState<Any?>, selectedTopic: MutableState<Any?>, selectedCompetency: MutableState<Any?>, questionsPerSession: MutableState<Any?>, isEnabled: MutableState<Any?>, showConfigurator: MutableState<Any?>) =
        loadData(classInfo, loadState, loadErrorMessage, inventory, readiness, selectedDomain, selectedTopic, selectedCompetency, questionsPerSession, isEnabled, showConfigurator)
