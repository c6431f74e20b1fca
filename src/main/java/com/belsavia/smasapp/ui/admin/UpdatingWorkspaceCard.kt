/*
 * Supplies ColumnScope content for a busy indicator: a padded row with a small spinner next to an
 * "Updating Workspace..." heading, both colored from AdminColors. It holds no state and takes no
 * progress value, so the spinner never stops by itself. The caller decides when this content is
 * shown or removed.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.admin.AdminColors
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * The padding goes on the Row, so it insets the spinner and text within whatever column hosts this
 * content.
 */
val UpdatingWorkspaceCard: @Composable ColumnScope.() -> Unit = {
    val modifier = Modifier.padding(horizontal = 22.dp, vertical = 18.dp)
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Without a progress argument, this Material indicator animates indefinitely.
        CircularProgressIndicator(
            modifier = Modifier.size(22.dp),
            color = AdminColors.accentColor(),
            strokeWidth = 3.dp,
        )
        // SemiBold titleSmall sets the heading apart as the card's only text.
        Text(
            text = "Updating Workspace...",
            color = AdminColors.titleTextColor(),
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.titleSmall,
        )
    }
}
