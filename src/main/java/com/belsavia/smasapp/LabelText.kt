/*
 * Composable that shows a label centered in a box, in the palette's accent color and the theme's
 * large body style.
 */
package com.belsavia.smasapp

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow

private class LabelText(
    private val visuals: AppPalette,
    private val label: String,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Box(
          modifier = Modifier,
          contentAlignment = Alignment.Center,
        ) {
          // A long label is cut to one line with an ellipsis, and the 14 dp horizontal padding
          // keeps the text off the box edges.
          Text(
            text = label,
            modifier = Modifier.padding(horizontal = 14.dp),
            color = visuals.accent,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.bodyLarge,
          )
        }
    }
}
