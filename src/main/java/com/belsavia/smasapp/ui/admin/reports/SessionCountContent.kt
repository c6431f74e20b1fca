/*
 * Draws one period row: a left column with the period label and a session count, and on the right
 * either a small spinner or an offline icon. Which one shows depends on whether printingPeriodKey
 * matches this row's monthKey. Because that state is read during composition, the row redraws when
 * printing starts or ends.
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
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.ui.admin.AdminColors
import icons.OfflineIcon

/** Period row: label and session count, with a spinner while this period is printing. */
private class SessionCountContent(
    private val monthKey: String,
    private val label: String,
    private val keys: List<String>,
    private val printingPeriodKey: MutableState<String?>
) {
    @Composable
    operator fun invoke() {
        Row(modifier = Modifier.padding(14.dp), horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) lets the text column take all the width left after the 20dp trailing
            // icon, which pushes the icon to the row's end.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(2.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(label, color = AdminColors.textPrimary(), fontWeight = FontWeight.Black, style = MaterialTheme.typography.titleSmall)
                // Pluralises by count: one key gives "1 session recorded", while zero or three
                // give "0 sessions" and "3 sessions".
                ReportInfoText("${keys.size} session${if (keys.size == 1) "" else "s"} recorded")
            }
            // While another period is printing, this row still shows the offline icon.
            if (printingPeriodKey.value == monthKey) {
                CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
            } else {
                Icon(
                    painter = OfflineIcon.painter,
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = AdminColors.textSecondary()
                )
            }
        }
    }
}
