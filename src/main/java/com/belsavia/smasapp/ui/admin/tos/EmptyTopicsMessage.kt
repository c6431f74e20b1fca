/*
 * Shows a padded hint in a muted colour when the assessment has no topics, asking the user to add
 * the topics it covers.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.ui.admin.mutedColor

@Composable
private fun EmptyTopicsMessage() {
    Text(
        text = "No topics yet. Add the topics covered by this assessment.",
        style = MaterialTheme.typography.bodyMedium,
        color = mutedColor(),
        modifier = Modifier.padding(20.dp),
    )
}
