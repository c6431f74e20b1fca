/*
 * Lazy list item content that shows the TOS list screen and wires it to the dashboard contract and
 * the surrounding state. Loading, opening and submitting come from the contract. The refresh
 * counter and the first-navigation request are read from state on each composition, so a change to
 * either recomposes this item with the new value. The publishable-quizzes callback is rebuilt only
 * when onSelectSection changes, and the consume and loading callbacks are kept for as long as the
 * item stays in composition.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.belsavia.smasapp.ui.admin.tos.TosListScreen

class EditActionClick(
    private val thisWith: AdminDashboardContract,
    private val onNavigateToManageClasses: () -> Unit,
    private val onSelectSection: (AdminSection) -> Unit,
    private val onTosWorkspaceModeChanged: (Any?) -> Unit,
    private val onTosDestinationChanged: (Any?) -> Unit,
    private val tosRefreshSignal: MutableState<Int>,
    private val tosFirstNavigationRequest: MutableState<TosFirstNavigationRequest?>,
    private val isTosLoading: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        TosListScreen(
            modifier = androidx.compose.foundation.layout.c_2.e(Modifier, 1f),
            settingsItems = thisWith.settingsOptions,
            onNavigateToTosCheck = onNavigateToManageClasses,
            onNavigateToPublishableQuizzes = remember(onSelectSection) { SelectOverviewAction7(onSelectSection) },
            onLoadTos = thisWith.quizOnLoad,
            onOpenTosDetail = thisWith.quizOnOpen,
            onSubmitTos = thisWith.quizOnSubmit,
            hasSubmitTos = thisWith.quizDetails != null,
            tosRefreshSignal = tosRefreshSignal.value,
            tosFirstNavigationRequest = tosFirstNavigationRequest.value,
            onTosFirstNavigationRequestConsumed = remember { ConsumeTosFirstNavigationRequest(tosFirstNavigationRequest) },
            onLoadingChanged = remember { TosLoadingSetter(isTosLoading) },
            onWorkspaceModeChanged = onTosWorkspaceModeChanged,
            onDestinationChanged = onTosDestinationChanged,
        )
    }
}
