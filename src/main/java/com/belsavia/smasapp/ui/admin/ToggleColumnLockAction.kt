/*
 * Passes the header cell's key to onToggleColumnLock on each invocation.
 */
package com.belsavia.smasapp.ui.admin

class ToggleColumnLockAction(
    private val onToggleColumnLock: (String) -> Unit,
    private val cell: QuarterHeaderAssessmentCell
) : () -> Unit {
    override fun invoke() {
        onToggleColumnLock(cell.key)
    }
}
