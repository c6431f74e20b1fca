/*
 * Draws the admin home list and the per-section screens together. The home LazyColumn is composed
 * on every invocation, whatever section is selected. Its opacity animates from whether Overview is
 * selected, and its layout and graphics layer take helpers built from that animated alpha. Above
 * it, an AnimatedContent swaps the section screen on each change of selectedSection. One
 * announcement controller feeds both the critical banner and the home list. Nearly all constructor
 * values pass straight through, either to AdminHomeLazyContent or to AdminSectionAnimatedContent.
 * overviewCache goes to both, and the two contract references are split: thisWith goes to both,
 * contract only to the section content.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.dp
import app.dto.AdminSetupChecklistStep
import com.belsavia.smasapp.ui.common.AnnouncementComponents

/**
 * Every value is read fresh on each invoke. The MutableState parameters for the TOS and gradebook
 * flows come from the caller and are only handed on, so any writes made inside the section content
 * land in the caller's state holders.
 */
class AdminScreenContent5(
        private val selectedSection: AdminSection,
        private val isTabletLayout: Boolean,
        private val configuration: android.content.res.Configuration,
        private val isLandscape: Boolean,
        private val thisWith: AdminDashboardContract,
        private val pullToRefreshState: PullToRefreshState,
        private val overviewCache: AdminDashboardState,
        private val onSelectSection: (AdminSection) -> Unit,
        private val retakeBadgeCount: Int,
        private val feedBadgeCount: Int,
        private val messageBadgeCount: Int,
        private val onOpenNavigation: () -> Unit,
        private val onRetakesViewed: () -> Unit,
        private val onFeedsViewed: () -> Unit,
        private val onMessagesViewed: () -> Unit,
        private val onEditAdminAvatar: () -> Unit,
        private val onRequestClassesTab: (String) -> Unit,
        private val onRequestClassId: (String) -> Unit,
        private val setupChecklistSteps: List<AdminSetupChecklistStep>,
        private val checklistDismissed: Boolean,
        private val onChecklistStepClick: (AdminSection) -> Unit,
        private val onDismissChecklist: () -> Unit,
        private val adminSectionListState: LazyListState,
        private val pendingMessageRecipientUsername: String?,
        private val onConsumePendingMessageRecipient: () -> Unit,
        private val onMessageStudent: (ClassEntry) -> Unit,
        private val contract: AdminDashboardContract,
        private val onCreateQuizForClassRouted: (String, String, String) -> Unit,
        private val openQuizJsonEditor: (QuizResponse) -> Unit,
        private val onExportQuizPdf: (QuizResponse) -> Unit,
        private val onExportOfflineHtml: (QuizResponse) -> Unit,
        private val onImportOfflineResults: (Int) -> Unit,
        private val onDeleteQuizWithResults: (Int, Int) -> Unit,
        private val pendingClassesTab: String?,
        private val onConsumePendingClassesTab: () -> Unit,
        private val pendingClassId: String?,
        private val onConsumePendingClassId: () -> Unit,
        private val pendingTaskId: String?,
        private val onConsumePendingTaskId: () -> Unit,
        private val onClassWorkspaceModeChanged: (Boolean) -> Unit,
        private val onCreateQuizRouted: (Int) -> Unit,
        private val onExportMergedQuizzesPdf: (List<Int>) -> Unit,
        private val onNavigateToManageClasses: () -> Unit,
        private val onTosWorkspaceModeChanged: (Boolean) -> Unit,
        private val onTosDestinationChanged: (TosDestination) -> Unit,
        private val tosRefreshSignal: MutableState<Any?>,
        private val tosFirstNavigationRequest: MutableState<Any?>,
        private val isTosLoading: MutableState<Any?>,
        private val gradebookFloatingAddAvailable: MutableState<Any?>,
        private val gradebookAddRequest: MutableState<Any?>,
        private val tourForcedSettingsType: ClassTypeOption?
) : @Composable () -> Unit {
        @Composable
        override fun invoke() {
                // Home counts as interactive only while Overview is selected. Any other section
                // fades the home list out and turns off its visible feed refresh.
                val homeInteractionEnabled = selectedSection == AdminSection.Overview
                // Fades in over 150 ms when returning to Overview and out over 90 ms when leaving
                // it. For example, picking any other section targets 0f with a 90 ms tween. The
                // State itself is handed to the helpers below rather than read here.
                val homeAlpha = animateFloatAsState(
                        targetValue = if (homeInteractionEnabled) 1f else 0f,
                        animationSpec = tween(if (homeInteractionEnabled) 150 else 90),
                        label = "HomeSectionAlpha"
                )
                // rememberLazyListState keeps the home list's scroll position across
                // recompositions, separate from adminSectionListState, which the section content
                // uses.
                val scrollState = rememberLazyListState()
                // A single controller built with NetworkServiceProvider is shared by the critical
                // banner and the home list content.
                val announcementController =
                        AnnouncementComponents.rememberAnnouncementController(NetworkServiceProvider)
                // The banner sits outside the home list's modifiers, so the home fade and layout
                // policy do not apply to it.
                AnnouncementComponents.CriticalBanner(announcementController)
                // Keyed on the flag and on the alpha State object, not its value. A new
                // HomeVisibleCheck is therefore created only when the selection moves into or out
                // of Overview, not on every animation frame.
                val semanticsOnlyWhenVisible =
                        remember(homeInteractionEnabled, homeAlpha) {
                                HomeVisibleCheck(homeInteractionEnabled, homeAlpha)
                        }
                // Recreated only if a different alpha State object arrives, so the graphicsLayer
                // modifier keeps the same layer block while the animation runs.
                val homeLayerState =
                        remember(homeAlpha) {
                                HomeAlphaGraphicsLayer(homeAlpha)
                        }
                // The layout policy and the graphics layer both take the remembered helpers above.
                // That lets the list's placement and drawing follow the animated alpha without
                // this call recomposing per frame.
                LazyColumn(
                        modifier =
                                Modifier
                                        .layout(
                                                PlacedLayoutMeasurePolicy(semanticsOnlyWhenVisible)
                                        )
                                        .graphicsLayer(homeLayerState)
                                        .padding(
                                                horizontal =
                                                        when {
                                                                // Tablets get no horizontal inset. Phones get 8.dp
                                                                // below a 400dp screen width and 16.dp otherwise;
                                                                // for example, a 360dp-wide phone gets 8.dp on each
                                                                // side and a 411dp one gets 16.dp.
                                                                isTabletLayout -> 0.dp
                                                                configuration.screenWidthDp <
                                                                        400 -> 8.dp
                                                                else -> 16.dp
                                                        }
                                        ),
                        state = scrollState,
                        contentPadding = PaddingValues(top = if (isLandscape) 8.dp else 6.dp, bottom = 26.dp),
                        verticalArrangement = Arrangement.spacedBy(if (isLandscape) 12.dp else 18.dp),
                        content = AdminHomeLazyContent(
                                announcementController = announcementController,
                                contract = thisWith,
                                pullToRefreshState = pullToRefreshState,
                                overviewCache = overviewCache,
                                onSelectSection = onSelectSection,
                                isTabletLayout = isTabletLayout,
                                unreadRetakeCount = retakeBadgeCount,
                                unreadFeedCount = feedBadgeCount,
                                unreadMessageCount = messageBadgeCount,
                                onOpenNavigation = onOpenNavigation,
                                onRetakesViewed = onRetakesViewed,
                                onFeedsViewed = onFeedsViewed,
                                onMessagesViewed = onMessagesViewed,
                                onEditAdminAvatar = onEditAdminAvatar,
                                onRequestClassesTab = onRequestClassesTab,
                                onRequestClassId = onRequestClassId,
                                setupChecklistSteps = setupChecklistSteps,
                                checklistDismissed = checklistDismissed,
                                onChecklistStepClick = onChecklistStepClick,
                                onDismissChecklist = onDismissChecklist,
                                visibleFeedRefreshEnabled = homeInteractionEnabled
                        )
                )
                // Declared with an explicit type so the shared FadeSlideTransition value serves as
                // the transition lambda for AdminSection targets.
                val homeSectionMotionSpec: AnimatedContentTransitionScope<AdminSection>.() -> ContentTransform =
                        FadeSlideTransition
                // Each pending value is passed beside its consume callback, such as pendingClassId
                // with onConsumePendingClassId, so the section content receives both the request
                // and the way to clear it.
                AnimatedContent(
                        targetState = selectedSection,
                        transitionSpec = homeSectionMotionSpec,
                        label = "SectionTransition",
                        content = AdminSectionAnimatedContent(
                        isTabletLayout,
                        configuration,
                        isLandscape,
                        adminSectionListState,
                        thisWith,
                        onSelectSection,
                        pendingMessageRecipientUsername,
                        onConsumePendingMessageRecipient,
                        onMessageStudent,
                        contract,
                        onCreateQuizForClassRouted,
                        openQuizJsonEditor,
                        onExportQuizPdf,
                        onExportOfflineHtml,
                        onImportOfflineResults,
                        onDeleteQuizWithResults,
                        pendingClassesTab,
                        onConsumePendingClassesTab,
                        pendingClassId,
                        onConsumePendingClassId,
                        pendingTaskId,
                        onConsumePendingTaskId,
                        onClassWorkspaceModeChanged,
                        onCreateQuizRouted,
                        onExportMergedQuizzesPdf,
                        onNavigateToManageClasses,
                        onTosWorkspaceModeChanged,
                        onTosDestinationChanged,
                        tosRefreshSignal,
                        tosFirstNavigationRequest,
                        isTosLoading,
                        gradebookFloatingAddAvailable,
                        gradebookAddRequest,
                        tourForcedSettingsType, overviewCache,
                                )
                )
        }
}
