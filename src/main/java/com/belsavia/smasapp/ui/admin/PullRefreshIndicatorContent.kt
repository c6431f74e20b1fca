/*
 * Composable content for a pull-to-refresh header: a row with an 18 dp leading visual and a small
 * muted label. Both the visual and the label are chosen from the shared isPullRefreshing state.
 * Because invoke reads the state's value during composition, Compose redraws this content whenever
 * the flag changes.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.admin.AdminColors.mutedColor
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

private class PullRefreshIndicatorContent(val isPullRefreshing: MutableState<Boolean>) {
    @Composable
    operator fun invoke() {
        // The label follows the same flag as the icon: "Refreshing..." while true and "Pull to
        // refresh" while false.
        val pullRefreshText = if (isPullRefreshing.value) "Refreshing..." else "Pull to refresh"

        Row(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // While refreshing, a thin 2 dp-stroke spinner takes the place of the refresh icon.
            // Both are 18 dp, so the leading slot keeps the same size.
            if (isPullRefreshing.value) {
                CircularProgressIndicator(modifier = Modifier.size(18.dp), strokeWidth = 2.dp)
            } else {
                // The icon has a null content description, so the label beside it is the only text
                // this row exposes.
                Icon(Icons.Default.Refresh, null, modifier = Modifier.size(18.dp), tint = MaterialTheme.colorScheme.primary)
            }

            Text(
                pullRefreshText,
                color = mutedColor(),
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.labelSmall
            )
        }
    }
}
