/*
 * Draws the pull-to-refresh indicator row for admin screens. While isPullRefreshing is true, a
 * spinner replaces the refresh icon and a progress message replaces the hint text.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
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

/**
 * The caller owns the state; any write to it elsewhere recomposes this row.
 */
fun AdminPullToRefreshContent(isPullRefreshing: MutableState<Boolean>): @Composable () -> Unit = {
    Row(
        modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The spinner and the icon are both 18dp, so the text keeps its place when the flag flips.
        if (isPullRefreshing.value) {
            CircularProgressIndicator(modifier = Modifier.size(18.dp), strokeWidth = 2.dp)
        } else {
            // contentDescription is null because the text beside it already states the action.
            Icon(
                imageVector = Icons.Default.Refresh,
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = MaterialTheme.colorScheme.primary
            )
        }
        // The text reads the same flag as the icon, so both change in the same recomposition; its
        // colour comes from AdminColors rather than the theme.
        Text(
            if (isPullRefreshing.value) "Refreshing..." else "Pull to refresh",
            color = AdminColors.secondaryTextColor(),
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.labelSmall
        )
    }
}
