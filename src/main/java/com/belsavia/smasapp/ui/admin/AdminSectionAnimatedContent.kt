package com.belsavia.smasapp.ui.admin

import android.content.res.Configuration
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Content lambda for the admin AnimatedContent, keyed by AdminSection; it holds every callback and
 * shared state the section pages need, so each field is forwarded unchanged.
 */
internal class AdminSectionAnimatedContent(
    private val isTabletLayout: Boolean,
    private val configuration: Configuration,
    private val isLandscape: Boolean,
    private val adminSectionListState: LazyListState,
    private val thisWith: AdminDashboardContract,
    private val onSelectSection: (AdminSection) -> Unit,
    private val pendingMessageRecipientUsername: String?,
    private val onConsumePendingMessageRecipient: () -> Unit,
    private val onMessageStudent: (String) -> Unit,
    private val contract: AdminDashboardContract,
    private val onCreateQuizForClassRouted: (String, String, Int) -> Unit,
    private val openQuizJsonEditor: (String) -> Unit,
    private val onExportQuizPdf: (String) -> Unit,
    private val onExportOfflineHtml: (String) -> Unit,
    private val onImportOfflineResults: (String) -> Unit,
    private val onDeleteQuizWithResults: (String, String) -> Unit,
    private val pendingClassesTab: String?,
    private val onConsumePendingClassesTab: () -> Unit,
    private val pendingClassId: String?,
    private val onConsumePendingClassId: () -> Unit,
    private val pendingTaskId: String?,
    private val onConsumePendingTaskId: () -> Unit,
    private val onClassWorkspaceModeChanged: (String) -> Unit,
    private val onCreateQuizRouted: (String) -> Unit,
    private val onExportMergedQuizzesPdf: (String) -> Unit,
    private val onNavigateToManageClasses: () -> Unit,
    private val onTosWorkspaceModeChanged: (String) -> Unit,
    private val onTosDestinationChanged: (String) -> Unit,
    private val tosRefreshSignal: MutableState<Int>,
    private val tosFirstNavigationRequest: MutableState<Int>,
    private val isTosLoading: MutableState<Boolean>,
    private val gradebookFloatingAddAvailable: MutableState<Boolean>,
    private val gradebookAddRequest: MutableState<Int>,
    private val tourForcedSettingsType: ClassTypeOption?,
    private val overviewCache: AdminDashboardState?,
) : Function4<AnimatedContentScope, AdminSection, Composer, Int, Unit> {
    // Called once per displayed section during a transition, so outgoing and incoming sections can
    // both be composed at the same time.
    override fun invoke(
        `$this$AnimatedContent`: AnimatedContentScope,
        section: AdminSection,
        `$composer`: Composer,
        `$changed`: Int,
    ) {

        // Overview fills the screen itself and skips the shared list, padding and spacing used by
        // the other sections.
        if (section == AdminSection.Overview) {
            OverviewPage(
                modifier = Modifier.fillMaxSize(),
            )
        } else {
            // Tablets get no side padding; phones narrower than 400dp get 8dp, wider ones 16dp.
            // For example, a 360dp-wide phone gets 8dp on each side.
            val sidePadding = if (isTabletLayout) 0.dp else if (configuration.screenWidthDp < 400) 8.dp else 16.dp
            val contentPaddingModifier = Modifier.padding(horizontal = sidePadding)

            // One shared LazyListState serves every non-overview section, so scroll position
            // carries across section switches unless a page resets it.
            androidx.compose.foundation.lazy.LazyColumn(
                modifier = contentPaddingModifier,
                state = adminSectionListState,
                contentPadding = PaddingValues(top = if (isLandscape) 8.dp else 6.dp, bottom = 26.dp),
                verticalArrangement = Arrangement.spacedBy(if (isLandscape) 12.dp else 18.dp)
            ) {
                // A single item hosts the whole section, so the list only scrolls it and does not
                // virtualise its parts.
                item {
                    // adminSectionListState is passed down too, letting a section scroll the list
                    // that contains it.
                    AdminSectionContent(
                        thisWith = thisWith,
                        section = section,
                        onSelectSection = onSelectSection,
                        pendingMessageRecipientUsername = pendingMessageRecipientUsername,
                        onConsumePendingMessageRecipient = onConsumePendingMessageRecipient,
                        onMessageStudent = onMessageStudent,
                        contract = contract,
                        adminSectionListState = adminSectionListState,
                        onCreateQuizForClassRouted = onCreateQuizForClassRouted,
                        openQuizJsonEditor = openQuizJsonEditor,
                        onExportQuizPdf = onExportQuizPdf,
                        onExportOfflineHtml = onExportOfflineHtml,
                        onImportOfflineResults = onImportOfflineResults,
                        onDeleteQuizWithResults = onDeleteQuizWithResults,
                        pendingClassesTab = pendingClassesTab,
                        onConsumePendingClassesTab = onConsumePendingClassesTab,
                        pendingClassId = pendingClassId,
                        onConsumePendingClassId = onConsumePendingClassId,
                        pendingTaskId = pendingTaskId,
                        onConsumePendingTaskId = onConsumePendingTaskId,
                        onClassWorkspaceModeChanged = onClassWorkspaceModeChanged,
                        onCreateQuizRouted = onCreateQuizRouted,
                        onExportMergedQuizzesPdf = onExportMergedQuizzesPdf,
                        onNavigateToManageClasses = onNavigateToManageClasses,
                        onTosWorkspaceModeChanged = onTosWorkspaceModeChanged,
                        onTosDestinationChanged = onTosDestinationChanged,
                        tosRefreshSignal = tosRefreshSignal,
                        tosFirstNavigationRequest = tosFirstNavigationRequest,
                        isTosLoading = isTosLoading,
                        gradebookFloatingAddAvailable = gradebookFloatingAddAvailable,
                        gradebookAddRequest = gradebookAddRequest,
                        tourForcedSettingsType = tourForcedSettingsType,
                        overviewDashboard = overviewCache,
                    )
                }
            }
        }
    }
}
