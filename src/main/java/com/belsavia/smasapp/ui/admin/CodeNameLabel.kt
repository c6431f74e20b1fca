/*
 * Shows a code and name pair as one small text line.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow

@Composable
private fun CodeNameLabel(code: String, name: String) {
    // Code X and name Y become "X - Y", cut off with an ellipsis after two lines.
    Text(
        text = "$code - $name",
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = MaterialTheme.typography.bodySmall,
    )
}
