/*
 * Shows a modal bottom sheet with a lazily built list of full-width outlined buttons, one per row,
 * each labeled with the row's student name. Tapping a button reports that row and then closes the
 * sheet, while dismissing the sheet any other way calls onDismiss alone.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Bottom sheet listing the rows; tapping one passes it to onRowClick. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun SubjectSelectionSheet(
    rows: List<RiskStudentRow>,
    activeSubjectCodes: List<String>,
    isTabletLayout: Boolean,
    onDismiss: () -> Unit,
    onRowClick: (RiskStudentRow) -> Unit,
) {
    ModalBottomSheet(onDismissRequest = onDismiss) {
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Each row reaches onRowClick before onDismiss runs, so the caller has the choice
            // before the sheet closes. An empty list shows an empty sheet.
            items(rows) { row ->
                OutlinedButton(
                    onClick = {
                        onRowClick(row)
                        onDismiss()
                    },
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    Text(row.student_name)
                }
            }
        }
    }
}
