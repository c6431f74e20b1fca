/*
 * Builds the lazy-list item that renders SectionContent from the admin dashboard state. It takes
 * the course mapping from the settings preferences, using an empty map when the preferences or the
 * mapping are null, and chooses which settings list to show. Most other state fields and callbacks
 * are forwarded under parameter names that differ from the state's own names, so check the wiring
 * by the assignments and not by the names. Choosing a class applies that selection to the state
 * first and then switches to the students section.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminStudentItem
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The opt-in covers animateItemPlacement, which animates this item when its position in the lazy
 * list changes and needs the LazyItemScope receiver this lambda has.
 */
@OptIn(ExperimentalFoundationApi::class)
internal fun SectionContentItem(
    state: AdminDashboardContract,
    onMessageStudent: (AdminStudentItem) -> Unit,
    onSelectSection: (AdminSection) -> Unit
): @Composable LazyItemScope.() -> Unit = {
    val settingsDisplayMap = state.settingsPreferences?.courseMapping
        ?: emptyMap<String, Any>()
    val settingsListToShow = if (state.settingsEntries.isEmpty()) {
        // settingsItems is used only when settingsEntries is empty. For example, zero entries and
        // three items shows the three items.
        state.settingsItems
    } else {
        // Any non-empty settingsEntries takes precedence, whatever settingsItems holds.
        state.settingsEntries
    }
    val holder = state
    SectionContent(
        modifier = Modifier.fillMaxWidth().animateItemPlacement(),
        classesList = holder.classesList,
        resultsTitle = holder.resultsTitle,
        resultsRowsList = holder.resultsRows,
        resultsVisible = holder.resultsVisible,
        resultsFinalized = holder.resultsFinalized,
        usersDisplayMap = settingsDisplayMap,
        usersRolesList = holder.settingsOptions,
        usersMappingsList = settingsListToShow,
        studentsList = holder.studentsEntries,
        studentsSortedByClass = holder.studentsFiltered,
        studentAttendanceDetail = holder.studentsDetail,
        studentsLoading = holder.studentsReady,
        onUserRoleChanged = holder.settingsOnDone,
        onUserMappingDeleted = holder.studentsOnEdit,
        onStudentsRefresh = holder.studentsOnRefresh,
        onListActionClick = holder.studentsOnSort,
        onViewResultClick = holder.resultsOnView,
        onExportResultsClick = holder.resultsOnExport,
        onCloseResultsClick = holder.resultsOnClose,
        onResultRowClick = holder.resultsOnRefreshList,
        onLoadResults = holder.resultsOnLoad,
        onUserMappingCreated = holder.studentsOnRemove,
        onStudentSelected = holder.studentsOnSelect,
        onClassSelected = { name ->
            state.applyClassSelection(name)
            onSelectSection(AdminSection.STUDENTS)
        },
        onMessageStudent = onMessageStudent,
        onOpenStudents = { onSelectSection(AdminSection.STUDENTS) }
    )
}
