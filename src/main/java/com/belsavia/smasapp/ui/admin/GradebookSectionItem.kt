/*
 * Returns lazy-list item content that draws a full-width GradebookSection and connects it to two
 * shared states and to the getters of two dashboard contracts. The section writes
 * gradebookFloatingAddAvailable through SetFloatingAddAvailable. It receives the current value of
 * gradebookAddRequest as its pending request, and the same state is handed to
 * ClearGradebookAddRequestAction for the consumed callback. Because that value is read inside the
 * item, a change to it recomposes the item.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

/**
 * Only the title comes from contract; every other value and callback comes from thisWith. If the
 * title is blank and the snapshot or its name is null, the title is an empty string. The work
 * proficiency detail action is wrapped in OverviewSectionClick around onSelectSection.
 */
fun GradebookSectionItem(
    contract: AdminDashboardContract,
    thisWith: AdminDashboardContract,
    onSelectSection: (AdminSection) -> Unit,
    gradebookFloatingAddAvailable: MutableState<Boolean?>,
    gradebookAddRequest: MutableState<AssessmentCategory?>,
): @Composable LazyItemScope.() -> Unit = {
    // The Compose compiler adds the skipping check, so the section is called directly.
    // Each getter is called afresh on every recomposition, so the section always receives
    // the contract's current values.
    GradebookSection(
        modifier = Modifier.fillMaxWidth(),
        onFloatingAddAvailableChange = SetFloatingAddAvailable(gradebookFloatingAddAvailable),
        floatingAddRequest = gradebookAddRequest.value,
        onFloatingAddRequestConsumed = ClearGradebookAddRequestAction(gradebookAddRequest),
        // A blank title falls back to the name from the settings snapshot.
        gradebookTitle = contract.getGradebookTitle().takeIf { !it.isBlank() } ?: thisWith.getSettingsSnapshot()?.getName()
        ?: "",
        onEditScore = thisWith.getOnEditScore(),
        onEditComponentScore = thisWith.getOnEditComponentScore(),
        recordedScores = thisWith.getRecordedScores(),
        droppedComponents = thisWith.getDroppedComponents(),
        selectedQuarter = thisWith.getSelectedQuarter(),
        selectedComponent = thisWith.getSelectedComponent(),
        assessmentColumnsByQuarter = thisWith.getAssessmentColumnsByQuarter(),
        columnsFlattened = thisWith.getColumnsFlattened(),
        sectionStudents = thisWith.getSectionStudents(),
        quarterMarks = thisWith.getQuarterMarks(),
        loading = thisWith.isLoading(),
        error = thisWith.hasError(),
        statusMessage = thisWith.getStatusMessage(),
        classRecord = thisWith.getClassRecord(),
        onSelectQuarter = thisWith.getOnSelectQuarter(),
        onSelectComponent = thisWith.getOnSelectComponent(),
        onAddColumn = thisWith.getOnAddColumn(),
        onRemoveColumn = thisWith.getOnRemoveColumn(),
        onRenameColumn = thisWith.getOnRenameColumn(),
        onToggleLock = thisWith.getOnToggleLock(),
        onUpdateFormula = thisWith.getOnUpdateFormula(),
        onAttendanceSettingsChange = thisWith.getOnAttendanceSettingsChange(),
        onAttendancePerQuarterChange = thisWith.getOnAttendancePerQuarterChange(),
        onRefresh = thisWith.getOnRefresh(),
        onSaveAttendance = thisWith.getOnSaveAttendance(),
        onClearAttendance = thisWith.getOnClearAttendance(),
        onWorkProficiencyDetail = OverviewSectionClick(onSelectSection)
    )
}
