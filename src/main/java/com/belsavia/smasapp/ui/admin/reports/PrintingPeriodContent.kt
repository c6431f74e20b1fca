/*
 * Draws the whole-semester row of the reports list, with a title and caption on the left and a 20
 * dp status mark on the right. The mark depends only on printingPeriodKey. The value __semester__
 * marks this row as the one being printed and shows a spinner. Any other value, including null,
 * shows the offline icon. The caption counts allKeys, so an empty list reads 0 sessions total.
 */
package com.belsavia.smasapp.ui.admin.reports

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.ui.admin.AdminColors
import icons.OfflineIcon

@Composable
private fun PrintingPeriodContent(allKeys: List<String>, printingPeriodKey: State<String?>) {
    Row(
        modifier = Modifier
            .padding(14.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        // weight(1f) lets the text column take all leftover width, which pushes the spinner or
        // icon to the row's right edge.
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
            Text(
                "Whole Semester",
                style = MaterialTheme.typography.body1,
                fontWeight = FontWeight.SemiBold,
                color = AdminColors.textPrimary(),
            )
            ReportInfoText("Aggregated summary • ${allKeys.size} sessions total • for clearance submission")
        }
        // A spinner while the semester summary is being printed
        if (printingPeriodKey.value == "__semester__") {
            CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
        } else {
            // A null content description leaves the icon without a spoken label.
            Icon(OfflineIcon.imageVector(), null, modifier = Modifier.size(20.dp), tint = AdminColors.iconTint())
        }
    }
}
