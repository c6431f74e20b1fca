/*
 * Wraps one call to AssessmentColumnMenu as a function object that takes a Composer and flags, so
 * the menu can be drawn again later with the same arguments. It holds the expanded and locked
 * states, the assessment item and every menu callback, together with three integer change flags.
 * Each call passes all stored values through unchanged, except the two change flag values, which
 * go through updateChangedFlags first.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.dto.AdminSubjectGradebookAssessmentItem

/**
 * Every field is fixed at construction and never reassigned, so repeated invokes draw the menu
 * from the same snapshot of state and callbacks.
 */
class AssessmentMenuRenderer(
    private val expanded: Boolean,
    private val locked: Boolean,
    private val assessment: AdminSubjectGradebookAssessmentItem,
    private val onDismiss: Function0<Unit>,
    private val onToggleColumnLock: Function0<Unit>,
    private val onClearColumn: Function0<Unit>,
    private val onOpenBulkScore: Function0<Unit>,
    private val onOpenScoreEntry: (AdminSubjectGradebookAssessmentItem) -> Unit,
    private val onEditAssessment: (AdminSubjectGradebookAssessmentItem) -> Unit,
    private val onArchiveAssessment: (AdminSubjectGradebookAssessmentItem) -> Unit,
    private val onToggleRelease: (AdminSubjectGradebookAssessmentItem) -> Unit,
    private val onDeleteAssessment: (AdminSubjectGradebookAssessmentItem) -> Unit,
    private val onSetColumnColor: (AdminSubjectGradebookAssessmentItem) -> Unit,
    private val changed: Int,
    private val changed1: Int,
    private val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        flags: Int,
    ) {
        // changed is combined with 1 to force its lowest bit on before updateChangedFlags adjusts
        // it. changed1 goes through updateChangedFlags without that step, and defaultFlags is
        // passed as is.
        AssessmentColumnMenu(
            expanded = expanded,
            locked = locked,
            assessment = assessment,
            onDismiss = onDismiss,
            onToggleColumnLock = onToggleColumnLock,
            onClearColumn = onClearColumn,
            onOpenBulkScore = onOpenBulkScore,
            onOpenScoreEntry = onOpenScoreEntry,
            onEditAssessment = onEditAssessment,
            onArchiveAssessment = onArchiveAssessment,
            onToggleRelease = onToggleRelease,
            onDeleteAssessment = onDeleteAssessment,
            onSetColumnColor = onSetColumnColor,
            composer = composer,
            changed = updateChangedFlags(changed or 1),
            changed1 = updateChangedFlags(changed1),
            defaultFlags = defaultFlags,
        )
    }
}
