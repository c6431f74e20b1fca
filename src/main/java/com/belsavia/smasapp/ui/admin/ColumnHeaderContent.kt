/*
 * Lets a gradebook column header be passed around as a ready-made composable. The constructor
 * stores all of ColumnHeader's arguments plus three Compose flag words, and invoke replays them
 * into ColumnHeader unchanged. invoke takes two untyped arguments, casts the first to the Composer
 * that ColumnHeader receives explicitly, and ignores the second.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.Color
import app.dto.AdminSubjectGradebookAssessmentItem
import com.belsavia.smasapp.ui.admin.functional.FourArgAction

/**
 * Captures every ColumnHeader argument so the header can be composed later as a @Composable () -> Unit.
 */
private class ColumnHeaderContent(
    private val cell: QuarterHeaderAssessmentCell,
    private val dateValue: String?,
    private val maxScoreValue: String?,
    private val locked: Boolean,
    private val columnColor: Color?,
    private val isMenuExpanded: Boolean,
    private val onOpenMenu: (() -> Unit)?,
    private val onDismissMenu: (() -> Unit)?,
    private val onToggleColumnLock: (() -> Unit)?,
    private val onClearColumn: (() -> Unit)?,
    private val onResetHeader: (() -> Unit)?,
    private val onOpenBulkScore: (() -> Unit)?,
    private val onSetColumnColor: ((Color?) -> Unit)?,
    private val onOpenScoreEntry: ((QuarterHeaderAssessmentCell?) -> Unit)?,
    private val onEditAssessment: (QuarterHeaderAssessmentCell) -> Unit,
    private val onArchiveAssessment: (AdminSubjectGradebookAssessmentItem) -> Unit,
    private val onToggleRelease: (AdminSubjectGradebookAssessmentItem) -> Unit,
    private val onDeleteAssessment: (AdminSubjectGradebookAssessmentItem) -> Unit,
    private val onOpenHeaderEditor: FourArgAction?,
    private val changed: Int,
    private val changed1: Int,
    private val default: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke(scopeArg1: Any?, scopeArg2: Any?) {
        // Throws ClassCastException if the first argument is anything other than a Composer.
        val composer = scopeArg1 as Composer
        // The value 1 is ORed into changed before updateChangedFlags. changed1 goes through
        // updateChangedFlags without that bit, and default is forwarded as stored. For example, a
        // stored changed of 4 is sent as updateChangedFlags(5).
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
