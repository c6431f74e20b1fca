/*
 * Click handler that hands its captured gradebook header cell to the column-clear callback.
 */
package com.belsavia.smasapp.ui.admin

private class ClearColumnAction(
    private val onClearColumn: (QuarterHeaderAssessmentCell) -> Unit,
    private val cell: QuarterHeaderAssessmentCell
) : () -> Unit {
    override fun invoke() {
        onClearColumn(cell)
    }
}
