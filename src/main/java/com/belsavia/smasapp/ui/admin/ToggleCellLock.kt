/*
 * Builds a handler that sets one gradebook cell's lock in the local map and passes the matching
 * assessment on with column_locked updated.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminSubjectGradebookAssessmentItem
import androidx.compose.runtime.snapshots.SnapshotStateMap

    /**
     * The local map is written before the callback runs. The assessment passed on comes from
     * copy() with column_locked set to nextLocked, so matchedAssessment itself is not changed.
     */
    private fun ToggleCellLock(columnLocks: SnapshotStateMap<String, Boolean>, cellKey: String, nextLocked: Boolean, onUpdateAssessment: (String, AdminSubjectGradebookAssessmentItem) -> Unit, matchedAssessment: AdminSubjectGradebookAssessmentItem) =
        {
            columnLocks.put(cellKey, nextLocked)
            onUpdateAssessment(matchedAssessment.assessment_id, matchedAssessment.copy(column_locked = nextLocked))
        }
