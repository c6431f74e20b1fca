/*
 * Builds the content lambda that draws one admin section: the Overview section gets a full-size
 * OverviewPage, and any other section is wrapped in a padded LazyColumn whose single item is
 * AdminSectionContent. Every callback, pending value and shared MutableState holder is handed to
 * AdminSectionContent unchanged, so this function decides only layout. The caller-owned
 * adminSectionListState drives the LazyColumn and is also forwarded to the section, so every
 * non-overview section shares one scroll state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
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
// Called once per displayed section during a transition, so outgoing and incoming sections can
// both be composed at the same time.
internal fun AdminSectionAnimatedContent(
    isTabletLayout: Boolean,
    configuration: Configuration,
    isLandscape: Boolean,
    adminSectionListState: LazyListState,
    thisWith: AdminDashboardContract,
    onSelectSection: (AdminSection) -> Unit,
    pendingMessageRecipientUsername: String?,
    onConsumePendingMessageRecipient: () -> Unit,
    onMessageStudent: (String) -> Unit,
    contract: AdminDashboardContract,
    onCreateQuizForClassRouted: (String, String, Int) -> Unit,
    openQuizJsonEditor: (String) -> Unit,
    onExportQuizPdf: (String) -> Unit,
    onExportOfflineHtml: (String) -> Unit,
    onImportOfflineResults: (String) -> Unit,
    onDeleteQuizWithResults: (String, String) -> Unit,
    pendingClassesTab: String?,
    onConsumePendingClassesTab: () -> Unit,
    pendingClassId: String?,
    onConsumePendingClassId: () -> Unit,
    pendingTaskId: String?,
    onConsumePendingTaskId: () -> Unit,
    onClassWorkspaceModeChanged: (String) -> Unit,
    onCreateQuizRouted: (String) -> Unit,
    onExportMergedQuizzesPdf: (String) -> Unit,
    onNavigateToManageClasses: () -> Unit,
    onTosWorkspaceModeChanged: (String) -> Unit,
    onTosDestinationChanged: (String) -> Unit,
    tosRefreshSignal: MutableState<Int>,
    tosFirstNavigationRequest: MutableState<Int>,
    isTosLoading: MutableState<Boolean>,
    gradebookFloatingAddAvailable: MutableState<Boolean>,
    gradebookAddRequest: MutableState<Int>,
    tourForcedSettingsType: ClassTypeOption?,
    overviewCache: AdminDashboardState?,
): @Composable AnimatedContentScope.(AdminSection) -> Unit = { section ->
    if (section == AdminSection.Overview) {
        // The Overview branch uses none of the other parameters: no side padding, no LazyColumn
        // and no shared list state reach OverviewPage.
        OverviewPage(
            modifier = Modifier.fillMaxSize(),
        )
    } else {
        // A tablet layout gets 0dp of side padding. Otherwise a 360dp-wide phone gets 8dp, and a
        // phone 400dp or wider gets 16dp, because the check is strictly below 400.
        val sidePadding = if (isTabletLayout) 0.dp else if (configuration.screenWidthDp < 400) 8.dp else 16.dp
        // Only horizontal padding is applied here; the top and bottom insets come from the
        // LazyColumn's contentPadding.
        val contentPaddingModifier = Modifier.padding(horizontal = sidePadding)

        // Orientation picks the insets: landscape gets 8dp at the top and 12dp spacing, portrait
        // gets 6dp at the top and 18dp spacing, and both keep 26dp at the bottom.
        androidx.compose.foundation.lazy.LazyColumn(
            modifier = contentPaddingModifier,
            state = adminSectionListState,
            contentPadding = PaddingValues(top = if (isLandscape) 8.dp else 6.dp, bottom = 26.dp),
            verticalArrangement = Arrangement.spacedBy(if (isLandscape) 12.dp else 18.dp)
        ) {
            // The whole section page sits in this one item, so the list scrolls it as a single
            // block.
            item {
                // Each argument is forwarded by name. overviewCache arrives here as
                // overviewDashboard, and thisWith and contract are passed through as two separate
                // AdminDashboardContract arguments.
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
