/*
 * Draws a single centred dash in small body text and the placeholder colour, for cells or spots
 * that have no value to show.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

object DashPlaceholderContent {
    @Composable
    operator fun invoke() {
        // The padding gives the dash 4 dp of room on each side and 10 dp above and below, so a
        // placeholder row keeps some height even with one short character.
        Box(
            modifier = Modifier.padding(horizontal = 4.dp, vertical = 10.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "-",
                color = placeholderColor(),
                textAlign = TextAlign.Center,
                maxLines = 1,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}
