/*
 * Exposes the public TOS screen entry point, which passes every one of its arguments on to
 * TosListScreen.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.belsavia.smasapp.ui.admin.TosFirstRequest

/**
 * The defaults let callers leave out the optional behaviour: no semesters, the list as the first
 * request, a pull-refresh signal of 0, the editor closed, and no-op callbacks for consumption,
 * loading, workspace-mode and destination changes.
 */
@Composable
fun TosScreen(
    modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
    registrationSemesters: List<String> = emptyList(),
    onNavigateToManageClasses: () -> Unit,
    onBack: () -> Unit,
    onOpenGuidedQuestionEditor: (AssessmentRouteParams) -> Unit,
    onOpenQuizEditorById: (Int, String) -> Unit,
    onAcceptAiSuggestion: (AssessmentRouteParams, Int?) -> Unit,
    isQuizEditorOpen: Boolean = false,
    pullRefreshSignal: Int = 0,
    tosFirstRequest: TosFirstRequest = TosFirstRequest.List,
    onTosFirstRequestConsumed: () -> Unit = {},
    onLoadingChanged: (Boolean) -> Unit = {},
    onWorkspaceModeChanged: (Boolean) -> Unit = {},
    onDestinationChanged: (TosFirstRequest) -> Unit = {}
) {
    // The two quiz callbacks are wrapped in lambdas that call straight through with the same
    // arguments, so TosListScreen gets the same behaviour as it would if they were passed
    // directly.
    TosListScreen(
        modifier = modifier,
        registrationSemesters = registrationSemesters,
        onNavigateToManageClasses = onNavigateToManageClasses,
        onBack = onBack,
        onOpenGuidedQuestionEditor = onOpenGuidedQuestionEditor,
        onOpenQuizEditorById = { courseId, prompt -> onOpenQuizEditorById(courseId, prompt) },
        onAcceptAiSuggestion = { route, suggestedLowerBloom -> onAcceptAiSuggestion(route, suggestedLowerBloom) },
        isQuizEditorOpen = isQuizEditorOpen,
        pullRefreshSignal = pullRefreshSignal,
        tosFirstRequest = tosFirstRequest,
        onTosFirstRequestConsumed = onTosFirstRequestConsumed,
        onLoadingChanged = onLoadingChanged,
        onWorkspaceModeChanged = onWorkspaceModeChanged,
        onDestinationChanged = onDestinationChanged
    )
}
