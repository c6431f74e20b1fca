/*
 * Button row content for a schedule guide: an info icon, a 6 dp gap and a label, placed in that
 * order by the enclosing row. The icon has no description because the text names the action.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

object ScheduleGuideButtonLabel : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        Icon(imageVector = Icons.Default.Info, contentDescription = null, modifier = Modifier.size(16.dp))
        Spacer(Modifier.width(6.dp))
        // One line with an ellipsis keeps the button's height fixed when the row is too narrow for
        // the full label.
        Text(
            text = "Schedule Guide",
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}
