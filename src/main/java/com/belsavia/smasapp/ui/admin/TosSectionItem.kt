/*
 * Shows the admin TOS list as one lazy list item, feeding it semesters and class groups from the
 * shared contract and wiring its navigation and editor callbacks. Two MutableState holders link it
 * to the caller. The refresh counter is read on each composition and passed down, and the loading
 * flag is written back whenever the list reports a change.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.belsavia.smasapp.ui.admin.tos.TosListScreen

/**
 * The caller creates and owns tosRefreshSignal and isTosLoading; this class only reads the first
 * and only writes the second.
 */
private class TosSectionItem(
    private val contract: AdminDashboardContract,
    private val onNavigateToManageClasses: () -> Unit,
    private val onSelectSection: (AdminSection) -> Unit,
    private val onTosWorkspaceModeChanged: (Boolean) -> Unit,
    private val onTosDestinationChanged: (String) -> Unit,
    private val tosRefreshSignal: MutableState<Int>,
    private val isTosLoading: MutableState<Boolean>,
) {
    @Composable
    fun LazyItemScope.Content() {
        // hasQuizEditorSeed reduces the contract's seed to whether one exists. Reading
        // tosRefreshSignal.value during composition makes this item recompose whenever the caller
        // changes that counter.
        TosListScreen(
            modifier = Modifier.fillMaxWidth(),
            semesters = contract.registrationSemesters,
            classGroups = contract.classGroups,
            onNavigateToManageClasses = onNavigateToManageClasses,
            onNavigateToOverview = { onSelectSection(AdminSection.Overview) },
            onOpenQuestionGuidance = contract.onOpenGuidedQuestionEditor,
            onOpenQuestionInEditor = contract.onOpenQuizEditorById,
            onAcceptAiSuggestion = contract.onAcceptAiSuggestion,
            hasQuizEditorSeed = contract.quizEditorSeed != null,
            refreshSignal = tosRefreshSignal.value,
            onIsLoadingChanged = { isTosLoading.value = it },
            onWorkspaceModeChanged = onTosWorkspaceModeChanged,
            onWorkspaceDestinationChanged = onTosDestinationChanged,
        )
    }
}
