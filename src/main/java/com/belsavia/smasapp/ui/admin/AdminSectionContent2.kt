/*
 * Fills a lazy list with the body of one admin section, passed as LazyListScope content. It first
 * checks whether the section is available for the dashboard's phase2Profile, and if not adds a
 * single placeholder item. Otherwise each section adds exactly one item, except Overview, which
 * adds none. The items are built from the callbacks, the pending navigation values and the shared
 * MutableState signals given to the constructor.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

/**
 * Holds no state of its own: every field is passed straight through to the content of whichever
 * section is shown, so a new parameter here matters only once a branch below forwards it.
 * dashboard and contract share a type, and Classes, Attendance and Gradebook receive both.
 */
internal class AdminSectionContent2(
    private val dashboard: AdminDashboardContract,
    private val section: AdminSection,
    private val onSelectSection: (AdminSection) -> Unit,
    private val pendingMessageRecipientUsername: String,
    private val onConsumePendingMessageRecipient: () -> Unit,
    private val onMessageStudent: (StudentAccountDto) -> Unit,
    private val contract: AdminDashboardContract,
    private val adminSectionListState: LazyListState,
    private val onCreateQuizForClassRouted: (Int, String, AdminAction?) -> Unit,
    private val openQuizJsonEditor: (Int?) -> Unit,
    private val onExportQuizPdf: (Int) -> Unit,
    private val onExportOfflineHtml: (Int) -> Unit,
    private val onImportOfflineResults: (Int) -> Unit,
    private val onDeleteQuizWithResults: (Int, String) -> Unit,
    private val pendingClassesTab: String?,
    private val onConsumePendingClassesTab: () -> Unit,
    private val pendingClassId: String?,
    private val onConsumePendingClassId: () -> Unit,
    private val pendingTaskId: String?,
    private val onConsumePendingTaskId: () -> Unit,
    private val onClassWorkspaceModeChanged: (Boolean) -> Unit,
    private val onCreateQuizRouted: (AdminAction?) -> Unit,
    private val onExportMergedQuizzesPdf: (List<Int>) -> Unit,
    private val onNavigateToManageClasses: () -> Unit,
    private val onTosWorkspaceModeChanged: (Boolean) -> Unit,
    private val onTosDestinationChanged: (String) -> Unit,
    private val tosRefreshSignal: MutableState<Int>,
    private val tosFirstNavigationRequest: MutableState<Int>,
    private val isTosLoading: MutableState<Boolean>,
    private val gradebookFloatingAddAvailable: MutableState<Boolean>,
    private val gradebookAddRequest: MutableState<Int>,
    private val tourForcedSettingsType: ClassTypeOption,
    private val overviewCache: AdminDashboardState,
) : Function1<LazyListScope, Unit> {

    override operator fun invoke(lazyListScope: LazyListScope) {
        // An unavailable section gets SectionLazyItem, built from the section, dashboard and
        // onSelectSection, in place of its normal content.
        if (!isSectionAvailable(dashboard.phase2Profile, section)) {
            lazyListScope.item(content = SectionLazyItem(section,dashboard,onSelectSection))
        } else {
            // The when covers every AdminSection with no else branch. Adding a section to the enum
            // makes this stop compiling until it gets a branch here.
            when (section) {
                // Overview fills the screen itself from the home list under the sections
                // (AdminScreenContent5, AdminHomeLazyContent), so it adds no item here.
                AdminSection.Overview -> Unit
                AdminSection.Account -> lazyListScope.item(content = LazySectionItem(dashboard,onSelectSection))
                AdminSection.Messages -> lazyListScope.item(content = AdminHomeItem(dashboard,onSelectSection,pendingMessageRecipientUsername,onConsumePendingMessageRecipient))
                AdminSection.Students -> lazyListScope.item(content = SectionContentItem(dashboard = dashboard,onMessageStudent = onMessageStudent,onSelectSection = onSelectSection))
                // Each pending tab, class and task value is forwarded together with its own
                // consume callback.
                AdminSection.Classes -> lazyListScope.item(content = AdminLazyItemContent(contract,dashboard,adminSectionListState,onCreateQuizForClassRouted,openQuizJsonEditor,onExportQuizPdf,onExportOfflineHtml,onImportOfflineResults,onDeleteQuizWithResults,onSelectSection,pendingClassesTab,onConsumePendingClassesTab,pendingClassId,onConsumePendingClassId,pendingTaskId,onConsumePendingTaskId,onClassWorkspaceModeChanged))
                AdminSection.Attendance -> lazyListScope.item(content = AdminSectionListItem2(contract,dashboard,onSelectSection))
                AdminSection.Quizzes -> lazyListScope.item(content = QuizListItemsContent(dashboard,onCreateQuizRouted,openQuizJsonEditor,onExportQuizPdf,onExportOfflineHtml,onImportOfflineResults,onDeleteQuizWithResults,onExportMergedQuizzesPdf,onSelectSection))
                // The TOS item receives the refresh signal, the first-navigation request and the
                // loading flag as MutableState objects, so it reads and writes the same values the
                // owner holds.
                AdminSection.Tos -> lazyListScope.item(content = TosSectionItemContent(dashboard,onNavigateToManageClasses,onSelectSection,onTosWorkspaceModeChanged,onTosDestinationChanged,tosRefreshSignal,tosFirstNavigationRequest,isTosLoading))
                // Gradebook shares gradebookFloatingAddAvailable and gradebookAddRequest with the
                // owner as MutableState, so both sides work on one value each.
                AdminSection.Gradebook -> lazyListScope.item(content = GradebookSectionItem(contract = contract,dashboard = dashboard,onSelectSection = onSelectSection,gradebookFloatingAddAvailable = gradebookFloatingAddAvailable,gradebookAddRequest = gradebookAddRequest))
                AdminSection.Results -> lazyListScope.item(content = AdminSectionListItem(dashboard,onSelectSection))
                AdminSection.Reports -> lazyListScope.item(content = SectionPickerItem(onSelectSection))
                // IssuedDocuments uses a ready-made content value from AdminScreenComposables and
                // receives no dashboard or callbacks.
                AdminSection.IssuedDocuments -> lazyListScope.item(content = AdminScreenComposables.lambda34)
                // RecycleBin is the only branch that wraps its content in an inline lambda here,
                // calling LazyItemContent with the dashboard alone.
                AdminSection.RecycleBin -> lazyListScope.item(content = { LazyItemContent(dashboard) })
                // Settings also gets tourForcedSettingsType and the overviewCache state.
                AdminSection.Settings -> lazyListScope.item(content = OverviewLazyItem(dashboard,onSelectSection,tourForcedSettingsType,overviewCache))
            }
        }
    }
}
