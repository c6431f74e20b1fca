/*
 * Composable lambda object that stores every argument of TosListScreen and, when invoked, passes
 * them through in the same order without changing any of them. This lets the list screen be held
 * or passed around as a plain @Composable () -> Unit. Because the values are fixed when the object
 * is built, a new pullRefreshSignal, isQuizEditorOpen or navigation request only reaches the
 * screen through a new instance.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.belsavia.smasapp.ui.admin.TosFirstNavigationRequest

class TosScreenRecomposer(
    private val modifier: Modifier,
    private val registrationSemesters: List<String>,
    private val onNavigateToManageClasses: () -> Unit,
    private val onBack: () -> Unit,
    private val onOpenGuidedQuestionEditor: (Any?) -> Unit,
    private val onOpenQuizEditorById: (Any?, Any?) -> Unit,
    private val onAcceptAiSuggestion: (Any?, Any?) -> Unit,
    private val isQuizEditorOpen: Boolean,
    private val pullRefreshSignal: Int,
    private val tosFirstRequest: TosFirstNavigationRequest,
    private val onTosFirstRequestConsumed: () -> Unit,
    private val onLoadingChanged: (Any?) -> Unit,
    private val onWorkspaceModeChanged: (Any?) -> Unit,
    private val onDestinationChanged: (Any?) -> Unit,
) : @Composable () -> Unit {
    @Composable override fun invoke() {
        TosListScreen(
            modifier,
            registrationSemesters,
            onNavigateToManageClasses,
            onBack,
            onOpenGuidedQuestionEditor,
            onOpenQuizEditorById,
            onAcceptAiSuggestion,
            isQuizEditorOpen,
            pullRefreshSignal,
            tosFirstRequest,
            onTosFirstRequestConsumed,
            onLoadingChanged,
            onWorkspaceModeChanged,
            onDestinationChanged,
        )
    }
}
