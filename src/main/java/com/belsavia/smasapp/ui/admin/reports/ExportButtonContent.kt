/*
 * Fills the export button's row with a small progress spinner while an export runs, and otherwise
 * with a label that counts the selected assessments.
 */
package com.belsavia.smasapp.ui.admin.reports

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun RowScope.ExportButtonContent(
    selectedQuizIds: MutableList<Int>,
    isExporting: MutableState<Boolean>
) = if (isExporting.value) {
    CircularProgressIndicator(
        modifier = Modifier.size(18.dp),
        strokeWidth = 2.dp
    )
}
else {
    // The noun follows the count: 1 gives "Export PDF (1 assessment)", 3 gives "Export PDF (3
    // assessments)", and 0 also takes the plural.
    Text(
        "Export PDF (${selectedQuizIds.size} " +
                "${if (selectedQuizIds.size == 1) "assessment" else "assessments"})"
    )
}
