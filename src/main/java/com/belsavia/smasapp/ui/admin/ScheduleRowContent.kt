/*
 * Private composable that passes its row and click callback straight to scheduleRow.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable

@Composable
private fun ScheduleRowContent(
    row: AdminRiskStudentRow,
    onClick: () -> Unit,
) {
    scheduleRow(row, onClick)
}
