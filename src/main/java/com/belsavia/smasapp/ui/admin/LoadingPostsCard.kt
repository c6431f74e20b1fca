/*
 * Column-scoped composable slot that shows a loading placeholder for the class feed: a small
 * spinner beside a bold heading and a smaller hint line. Colors come from the AdminColors helpers,
 * so the card follows the admin palette.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.admin.AdminColors.secondaryTextColor
import com.belsavia.smasapp.ui.admin.AdminColors.primaryTextColor
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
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
 * The row fills the card width with 18dp padding and a 12dp gap. Vertical centering keeps the
 * spinner level with the two-line text block.
 */
private val LoadingPostsCard: @Composable ColumnScope.() -> Unit = {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(18.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // No progress value is passed, so the spinner is indeterminate. It is shrunk to 22dp with
        // a thinner stroke to sit beside body text.
        CircularProgressIndicator(
            modifier = Modifier.size(22.dp),
            strokeWidth = 2.5.dp,
        )
        Column(
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = "Loading posts...",
                color = primaryTextColor(),
                fontWeight = FontWeight.SemiBold,
            )
            // The secondary color and bodySmall style keep this hint visually below the heading.
            Text(
                text = "Retrieving your class feed.",
                color = secondaryTextColor(),
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}
