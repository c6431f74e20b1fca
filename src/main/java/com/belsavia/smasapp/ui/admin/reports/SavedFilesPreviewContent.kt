/*
 * Shows a row with a leading saved-files icon, a title and description stacked in a weighted
 * column, and a trailing offline icon; it has no click handling of its own.
 */
package com.belsavia.smasapp.ui.admin.reports

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.ui.admin.AdminColors
import icons.OfflineIcon
import icons.SavedFilesIcon

@Composable
fun SavedFilesPreviewContent() {
    // Items are centred vertically so the 28dp and 20dp icons line up with the two text lines.
    Row(
        modifier = Modifier.padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null contentDescription makes accessibility services skip this icon, so the texts
        // carry the meaning.
        Icon(
            imageVector = SavedFilesIcon(),
            contentDescription = null,
            tint = MaterialTheme.colorScheme.primary,
            modifier = Modifier.size(28.dp),
        )
        // weight(1f) gives the column all the width the icons leave, which pushes the offline icon
        // to the row's end.
        Column(
            modifier = Modifier
                .weight(1f),
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                "Saved files",
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleSmall,
                color = AdminColors.primaryTextColor(),
            )
            Text(
                "Every file SMAS saved on this phone: reports, offline exams, form responses and chat files.",
                style = MaterialTheme.typography.bodySmall,
                color = AdminColors.secondaryTextColor(),
            )
        }
        // The secondary text colour and smaller size keep this hint quieter than the leading icon.
        Icon(
            imageVector = OfflineIcon(),
            contentDescription = null,
            tint = AdminColors.secondaryTextColor(),
            modifier = Modifier.size(20.dp),
        )
    }
}
