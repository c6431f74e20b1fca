/*
 * Composable that draws the closed face of a dropdown: the chosen right-side item's text, or a
 * placeholder, with a dropdown arrow at the far end. It only displays. The caller supplies the
 * selection index and the item list, and the row has no click handling of its own.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.material.icons.Icons
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.filled.ArrowDropDown

@Composable
private fun RightItemDropdown(
    selectedRightIndex: Int?,
    rightItems: List<String>,
    colors: QuizQuestionColors
) {
    Row(
        modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null index shows "Select..." in the muted color. A non-null index must lie inside
        // rightItems, because plain list indexing throws otherwise; for example, index 2 with two
        // items throws.
        val displayText = selectedRightIndex?.let { it -> rightItems[it] } ?: "Select..."
        Text(
            text = displayText,
            color = if (selectedRightIndex != null) colors.primaryText else colors.mutedText,
            style = MaterialTheme.typography.bodySmall
        )
        Icon(Icons.Filled.ArrowDropDown, contentDescription = null, tint = colors.accent)
    }
}
