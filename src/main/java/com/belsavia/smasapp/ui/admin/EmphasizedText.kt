/*
 * Builds a composable that shows bold, centred small text in a padded, centred box. Its colour
 * comes from emphasisColor, chosen by the emphasized flag, so the same label can switch between
 * emphasized and normal looks.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

fun EmphasizedText(
    emphasized: Boolean,
    text: String,
): @Composable () -> Unit = {
    Box(
        modifier = Modifier.padding(
            horizontal = 4.dp,
            vertical = 10.dp,
        ),
        contentAlignment = Alignment.Center,
    ) {
        // The text is capped at three lines and ellipsized, so long labels keep a bounded height.
        // The box adds 4 dp of padding on each side and 10 dp above and below.
        Text(
            text = text,
            color = emphasisColor(emphasized),
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}
