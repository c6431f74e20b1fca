/*
 * Shows the admin student list in a lazy column that takes whatever height the surrounding section
 * frame leaves over. Search, filter, dialog and selection state stays with the caller and is
 * passed through as mutable holders, along with a width flag read from the screen configuration.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dto.Student

/** Scrollable student list filling the rest of the admin section frame. */
@Composable
private fun ColumnScope.AdminMainContent(
    students: List<Student>,
    filteredStudents: List<Student>,
    isCompactPhoneLayout: Boolean,
    isSelectionMode: Boolean,
    searchQuery: MutableState<String>,
    onCreateStudent: () -> Unit,
    showFilterDialog: MutableState<Boolean>,
    selectedCourseFilter: MutableState<String?>,
    selectedSubjectFilter: MutableState<String?>,
    selectedSemesterFilter: MutableState<String?>,
    selectedYearFilter: MutableState<String?>,
    showBulkActionsDialog: MutableState<Boolean>,
    selectedUsernames: SnapshotStateList<String>,
    selectedStudentForActions: MutableState<Student?>
) {
    // The threshold is 900dp: a 600dp-wide phone gets false and a 1280dp tablet in landscape gets
    // true. It is read again when the configuration changes.
    val isWide = androidx.compose.ui.platform.LocalConfiguration.current.screenWidthDp >= 900
    // weight(1f) is only available because the function extends ColumnScope, and it keeps the list
    // from claiming more than the remaining height; items are spaced 10dp apart.
    LazyColumn(
        modifier = Modifier.fillMaxWidth().weight(1f),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // This runs in the LazyListScope builder rather than in composition, so it declares list
        // items. State holders are passed instead of values so that rows can update the caller's
        // state.
        StudentListContent(
            students = students, filteredStudents = filteredStudents,
            isCompactPhoneLayout = isCompactPhoneLayout, isSelectionMode = isSelectionMode,
            searchQuery = searchQuery, onCreateStudent = onCreateStudent,
            showFilterDialog = showFilterDialog, selectedCourseFilter = selectedCourseFilter,
            selectedSubjectFilter = selectedSubjectFilter, selectedSemesterFilter = selectedSemesterFilter,
            selectedYearFilter = selectedYearFilter, showBulkActionsDialog = showBulkActionsDialog,
            isWide = isWide, selectedUsernames = selectedUsernames,
            selectedStudentForActions = selectedStudentForActions
        )
    }
}
