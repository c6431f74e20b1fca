/*
 * Draws one TOS summary row, with the title and a subject, assessment and status line on the left
 * and a 20dp spinner or export icon on the right. The spinner appears only while exportingTosId
 * holds this item's tos_id, so a single shared State decides which row shows progress.
 */
package com.belsavia.smasapp.ui.admin.reports

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dto.TosSummaryItem
import com.belsavia.smasapp.ui.admin.AdminColors
import icons.ExportIcon

@Composable
private fun ReportItemRowContent(item: TosSummaryItem, exportingTosId: State<Int?>) {
    Row(
        modifier = Modifier.padding(14.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text column all the width left over after the fixed-size indicator,
        // which keeps the indicator at the row's end.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(2.dp)
        ) {
            Text(
                text = item.title,
                color = AdminColors.textColor(),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleSmall
            )
            // For example, "MATH101", "Quiz" and "draft" give "MATH101 • Quiz • draft".
            ReportInfoText("${item.subject_code} • ${item.assessment_type} • ${item.status}")
        }

        // Reading .value here subscribes the row, so it recomposes when the exporting id changes.
        if (exportingTosId.value == item.tos_id) {
            CircularProgressIndicator(
                modifier = Modifier.size(20.dp),
                strokeWidth = 2.dp
            )
        } else {
            Icon(
                imageVector = ExportIcon,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = AdminColors.accentColor()
            )
        }
    }
}
