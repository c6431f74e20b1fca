/*
 * Binds one quarter header cell to the reset callback, so the click handler needs no arguments.
 */
package com.belsavia.smasapp.ui.admin

internal class ResetHeaderAction(
    private val onResetHeader: (QuarterHeaderAssessmentCell) -> Unit,
    private val cell: QuarterHeaderAssessmentCell,
) : () -> Unit {
    override fun invoke() {
        onResetHeader(cell)
    }
}
