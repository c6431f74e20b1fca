package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow

/**
 * A single-line label drawn in the accent colour.
 */
private class LabelText(
    private val visuals: AppPalette,
    private val label: String,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Box(
          modifier = Modifier,
          contentAlignment = d0.b_2.A,
        ) {
          // Text that is too long is cut off with an ellipsis, so the label never wraps to a
          // second line.
          Text(
            text = label,
            modifier = androidx.compose.foundation.layout.a_2.o(Modifier, 14f, 0.0f, 2),
            color = visuals.accent,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.bodyLarge,
          )
        }
    }
}
