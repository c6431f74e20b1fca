/*
 * Builds a badge slot whose label depends on rank: medal text for ranks 1 to 3, a general heading
 * when rank is null, and "Rank #n" for any other value, all drawn in the accent colour.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

fun RankBadgeContent(
    rank: Int?,
): @Composable () -> Unit = {
    val label = when {
        rank == 1 -> "🏆  Top performer"
        rank == 2 -> "🥈  2nd place"
        rank == 3 -> "🥉  3rd place"
        // Any other number, including 0 or a negative, falls through to the last branch, so 7
        // gives "Rank #7".
        rank == null -> "Top performers"
        else      -> "Rank #$rank"
    }
    Text(
        label,
        modifier = Modifier.padding(horizontal = 12.dp, vertical = 5.dp),
        color = Color2.accent,
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.labelMedium
    )
}
