package com.belsavia.smasapp.ui.admin

/**
 * Binds one header cell so its reset passes that cell.
 */
internal class ResetHeaderAction(
    private val onResetHeader: Picker1<QuarterHeaderAssessmentCell>,
    private val cell: QuarterHeaderAssessmentCell,
) : Action0 {
    override fun invoke() {
        onResetHeader(cell)
    }
}
