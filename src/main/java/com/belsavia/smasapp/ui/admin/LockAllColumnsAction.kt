/*
 * Locks a captured list of unlocked gradebook columns in one step and registers the change as a
 * single undoable history entry. Each column is first paired with its integer id, and each pair is
 * sent to the update callback with the lock set. The same pairs then drive both redo and undo.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminSubjectGradebookAssessmentItem

/** Locks every unlocked assessment column and records a batch history action for undo/redo. */
class LockAllColumnsAction(
    private val unlockedAssessments: List<AdminSubjectGradebookAssessmentItem>,
    private val recordGradebookHistory: (GradebookHistoryAction) -> Unit,
    private val onUpdateGradebookAssessment: (Int, AdminSubjectGradebookAssessmentItem) -> Unit
) : () -> Unit {
    override fun invoke() {
        // Columns with a null assessmentId are skipped. Keeping each column paired with its id
        // lets redo and undo replay exactly this set.
        val updatedAssessments = unlockedAssessments.mapNotNull { assessment ->
            assessment.assessmentId?.toInt()?.let { assessmentId ->
                assessment to assessmentId
            }
        }

        // Nothing is updated or recorded when no unlocked column has an id.
        if (updatedAssessments.isNotEmpty()) {
            updatedAssessments.forEach { (assessment, assessmentId) ->
                onUpdateGradebookAssessment(
                    assessmentId,
                    assessment.withColumnLocked(true)
                )
            }

            // Redo reapplies the lock. Undo sends the same captured items with the lock cleared,
            // which restores the columns to unlocked.
            recordGradebookHistory(
                GradebookHistoryAction(
                    label = "Lock all columns",
                    redo = {
                        updatedAssessments.forEach { (assessment, assessmentId) ->
                            onUpdateGradebookAssessment(
                                assessmentId,
                                assessment.withColumnLocked(true)
                            )
                        }
                    },
                    undo = {
                        updatedAssessments.forEach { (assessment, assessmentId) ->
                            onUpdateGradebookAssessment(
                                assessmentId,
                                assessment.withColumnLocked(false)
                            )
                        }
                    }
                )
            )
        }
    }
}
