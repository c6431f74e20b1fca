/*
 * Composable slot that shows the TOS list screen and passes every value and callback it was built
 * with through unchanged. The flags, the refresh signal and the first-navigation request are fixed
 * when the object is built, so the screen sees a changed value only through a new instance.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.belsavia.smasapp.ui.admin.TosFirstNavigationRequest

internal class TosScreenContent2(
    private val modifier: Modifier,
    private val registrationSemesters: List<String>,
    private val onNavigateToManageClasses: () -> Unit,
    private val onBack: () -> Unit,
    private val onOpenGuidedQuestionEditor: (Any?) -> Unit,
    private val onOpenQuizEditorById: Function2<QuizBuilderTarget, Int, Unit>,
    private val onAcceptAiSuggestion: Function2<QuizBuilderTarget, Int, Unit>,
    private val isQuizEditorOpen: Boolean,
    private val pullRefreshSignal: Int,
    private val tosFirstRequest: TosFirstNavigationRequest?,
    private val onTosFirstRequestConsumed: () -> Unit,
    private val onLoadingChanged: (Boolean) -> Unit,
    private val onWorkspaceModeChanged: (Any?) -> Unit,
    private val onDestinationChanged: (Any?) -> Unit
) {
    @Composable
    operator fun invoke() {
        // Arguments are passed by name. onOpenQuizEditorById and onAcceptAiSuggestion have the
        // same type, so passing them by position would let them be swapped without a compile
        // error.
        TosListScreen(
            modifier = modifier,
            registrationSemesters = registrationSemesters,
            onNavigateToManageClasses = onNavigateToManageClasses,
            onBack = onBack,
            onOpenGuidedQuestionEditor = onOpenGuidedQuestionEditor,
            onOpenQuizEditorById = onOpenQuizEditorById,
            onAcceptAiSuggestion = onAcceptAiSuggestion,
            isQuizEditorOpen = isQuizEditorOpen,
            pullRefreshSignal = pullRefreshSignal,
            tosFirstRequest = tosFirstRequest,
            onTosFirstRequestConsumed = onTosFirstRequestConsumed,
            onLoadingChanged = onLoadingChanged,
            onWorkspaceModeChanged = onWorkspaceModeChanged,
            onDestinationChanged = onDestinationChanged
        )
    }
}
