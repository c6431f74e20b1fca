/*
 * Function object that draws one TaskSubmissionRowItem again, using the row, task, selection flag
 * and click callback captured at construction.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.dto.AdminClassTaskItem
import app.dto.AdminTaskSubmissionRow

class TaskRowRenderer(
    private val row: AdminTaskSubmissionRow,
    private val task: AdminClassTaskItem,
    private val selected: Boolean,
    private val onClick: Function0<Unit>,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The stored changed value has its lowest bit forced on and then goes through
     * updateChangedFlags, so each invoke passes the adjusted value rather than the stored one.
     */
    override fun invoke(
        composer: Composer,
        flags: Int,
    ) {
        TaskSubmissionRowItem(
            row = row,
            task = task,
            selected = selected,
            onClick = onClick,
            composer = composer,
            changed = updateChangedFlags(changed or 1),
        )
    }
}
