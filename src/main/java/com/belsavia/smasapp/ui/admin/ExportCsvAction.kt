/*
 * Hands the captured schedule to the export callback; a null schedule does nothing.
 */
package com.belsavia.smasapp.ui.admin

class ExportCsvAction(
    private val selectedSchedule: String?,
    private val onExportAttendanceCsv: (String) -> Unit
) : () -> Unit {
    override fun invoke() {
        selectedSchedule?.let { onExportAttendanceCsv(it) }
    }

}
