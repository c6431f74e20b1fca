/*
 * Shows a one-line header for the selected gradebook class. The row holds a small list icon, the
 * class label in bold, and a trailing icon, with 12 dp horizontal padding, 8 dp gaps and vertical
 * centering.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.List
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

@Composable
internal fun GradebookClassHeader(selectedGradebookClassLabel: String) {
    Row(
        modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // This icon is decorative: its null content description leaves the label as the only part
        // that accessibility services read.
        Icon(
            imageVector = Icons.Filled.List,
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = headerContentColor(),
        )
        // A long label is cut to one line with an ellipsis, so the header never wraps or grows
        // taller.
        Text(
            selectedGradebookClassLabel,
            color = headerContentColor(),
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.bodySmall,
        )
        // The trailing icon comes from Y4.K0_2.a(). It uses the subtle color rather than the
        // header color, so it stands out less than the leading icon.
        Icon(Y4.K0_2.a(), contentDescription = null, tint = subtleContentColor())
    }
}
