package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.Color
import app.dto.AdminSubjectGradebookAssessmentItem
import com.belsavia.smasapp.ui.admin.functional.Action0
import com.belsavia.smasapp.ui.admin.functional.Content2
import com.belsavia.smasapp.ui.admin.functional.FourArgAction
import com.belsavia.smasapp.ui.admin.functional.Picker1

/**
 * Captures every ColumnHeader argument so the header can be composed later through Content2.
 */
private class ColumnHeaderContent(
    private val cell: QuarterHeaderAssessmentCell,
    private val dateValue: String?,
    private val maxScoreValue: String?,
    private val locked: Boolean,
    private val columnColor: Color?,
    private val isMenuExpanded: Boolean,
    private val onOpenMenu: Action0?,
    private val onDismissMenu: Action0?,
    private val onToggleColumnLock: Action0?,
    private val onClearColumn: Action0?,
    private val onResetHeader: Action0?,
    private val onOpenBulkScore: Action0?,
    private val onSetColumnColor: Picker1<Color?>?,
    private val onOpenScoreEntry: Picker1<QuarterHeaderAssessmentCell?>?,
    private val onEditAssessment: Picker1<QuarterHeaderAssessmentCell>,
    private val onArchiveAssessment: Picker1<AdminSubjectGradebookAssessmentItem>,
    private val onToggleRelease: Picker1<AdminSubjectGradebookAssessmentItem>,
    private val onDeleteAssessment: Picker1<AdminSubjectGradebookAssessmentItem>,
    private val onOpenHeaderEditor: FourArgAction?,
    private val changed: Int,
    private val changed1: Int,
    private val default: Int,
) : Content2 {
    @Composable
    override fun invoke(scopeArg1: Any?, scopeArg2: Any?) {
        // The first scope argument must be the Composer; any other type throws ClassCastException.
        val composer = scopeArg1 as Composer
        ColumnHeader(
            cell = cell,
            dateValue = dateValue,
            maxScoreValue = maxScoreValue,
            locked = locked,
            columnColor = columnColor,
            isMenuExpanded = isMenuExpanded,
            onOpenMenu = onOpenMenu,
            onDismissMenu = onDismissMenu,
            onToggleColumnLock = onToggleColumnLock,
            onClearColumn = onClearColumn,
            onResetHeader = onResetHeader,
            onOpenBulkScore = onOpenBulkScore,
            onSetColumnColor = onSetColumnColor,
            onOpenScoreEntry = onOpenScoreEntry,
            onEditAssessment = onEditAssessment,
            onArchiveAssessment = onArchiveAssessment,
            onToggleRelease = onToggleRelease,
            onDeleteAssessment = onDeleteAssessment,
            onOpenHeaderEditor = onOpenHeaderEditor,
            composer = composer,
            changed = updateChangedFlags(changed or 1),
            changed1 = updateChangedFlags(changed1),
            default = default,
        )
    }
}
