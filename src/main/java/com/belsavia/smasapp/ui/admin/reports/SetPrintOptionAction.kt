package com.belsavia.smasapp.ui.admin.reports

/** Makes [option] the current print option. */
class SetPrintOptionAction(private val option: ReportExportAction) : () -> Unit {
    /**
     * This changes only the shared state; nothing is printed or exported here.
     */
    override fun invoke() { PrintModeState.current = option }
}
