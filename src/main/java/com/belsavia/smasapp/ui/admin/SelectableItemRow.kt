/*
 * Draws one selectable list row with a leading icon, a title and subtitle column, and a trailing
 * status that shows either progress or a check mark. All of its state comes in through the
 * constructor, so showing a change in selection or busy state needs a new instance.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.ui.text.font.FontWeight
import com.belsavia.smasapp.ui.admin.AdminColors.titleColor
import com.belsavia.smasapp.ui.admin.AdminColors.subtitleColor
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

class SelectableItemRow(
    private val icon: ImageVector,
    private val selected: Boolean,
    private val busy: Boolean,
    private val title: String,
    private val subtitle: String
) {
    @Composable
    operator fun invoke() {
        // The row fills the full width and has 14dp of padding on every side. Its icon, text and
        // trailing item are spaced 12dp apart and centered vertically.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(14.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // This icon is decorative, so it has no content description. It is tinted primary when
            // the row is selected and onSurfaceVariant otherwise.
            Icon(
                imageVector = icon,
                contentDescription = null,
                tint = if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant
            )
            // A weight of 1f lets the text column take all the width the icons leave, which pushes
            // the trailing indicator to the end.
            Column(modifier = Modifier.weight(1f)) {
                Text(title, color = titleColor(), fontWeight = FontWeight.SemiBold)
                Text(subtitle, color = subtitleColor(), style = MaterialTheme.typography.bodySmall)
            }
            // Busy takes precedence over selected, so a busy selected row shows only the spinner.
            // A row that is neither busy nor selected shows nothing at the end.
            if (busy) {
                CircularProgressIndicator(
                    modifier = Modifier.size(20.dp),
                    strokeWidth = 2.dp
                )
            } else if (selected) {
                // Check mark shown on the selected row
                Icon(
                    imageVector = Icons.Default.Check,
                    contentDescription = "Selected",
                    tint = MaterialTheme.colorScheme.primary
                )
            }
        }
    }
}
