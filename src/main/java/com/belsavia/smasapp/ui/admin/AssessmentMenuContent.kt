/*
 * Holds every argument of one assessment column menu call so the call can be replayed later as a
 * composable invocation. invoke passes each stored value to AdminColors.AssessmentColumnMenu in
 * declaration order. Only the first changed mask gets its lowest bit set; changed1 and default are
 * passed on as they were captured.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.Color
import app.dto.AdminSubjectGradebookAssessmentItem

/** Captures [expanded], [locked], [assessment], [onDismiss], [onToggleColumnLock], [onClearColumn], [onOpenBulkScore], [onOpenScoreEntry], [onEditAssessment], [onArchiveAssessment], [onToggleRelease], [onDeleteAssessment], [onSetColumnColor], then forwards the call to [AdminColors.AssessmentColumnMenu]. */
class AssessmentMenuContent(
    private val expanded: Boolean,
    private val locked: Boolean,
    private val assessment: AdminSubjectGradebookAssessmentItem,
    private val onDismiss: () -> Unit,
    private val onToggleColumnLock: () -> Unit,
    private val onClearColumn: () -> Unit,
    private val onOpenBulkScore: () -> Unit,
    private val onOpenScoreEntry: (AdminSubjectGradebookAssessmentItem) -> Unit,
    private val onEditAssessment: (AdminSubjectGradebookAssessmentItem) -> Unit,
    private val onArchiveAssessment: (AdminSubjectGradebookAssessmentItem) -> Unit,
    private val onToggleRelease: (AdminSubjectGradebookAssessmentItem) -> Unit,
    private val onDeleteAssessment: (AdminSubjectGradebookAssessmentItem) -> Unit,
    private val onSetColumnColor: (Color?) -> Unit,
    private val changed: Int,
    private val changed1: Int,
    private val default: Int
) {

    @Composable
    operator fun invoke() {
        // Every value is passed by position, so the field order must match the target's parameter
        // list exactly. changed or 1 sets the lowest bit of the first mask, which Compose reads as
        // a force flag so the menu runs instead of being skipped. changed1 is the mask word for
        // the later parameters and is refreshed without that bit.
        AdminColors.AssessmentColumnMenu(
            expanded,
            locked,
            assessment,
            onDismiss,
            onToggleColumnLock,
            onClearColumn,
            onOpenBulkScore,
            onOpenScoreEntry,
            onEditAssessment,
            onArchiveAssessment,
            onToggleRelease,
            onDeleteAssessment,
            onSetColumnColor,
            updateChangedFlags(changed or 1),
            updateChangedFlags(changed1),
            default
        )
    }
}
