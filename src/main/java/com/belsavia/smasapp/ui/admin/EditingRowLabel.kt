/*
 * Shows a bold, small header naming the row being edited, taken from the shared edit index.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

internal class EditingRowLabel(
    private val editIndex: MutableIntState
) {
    @Composable
    operator fun invoke() {
        // Row numbers are shown 1-based.
        Text(
            text = "Editing Row #${editIndex.intValue + 1}",
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
            color = Color(4286931972L),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.labelSmall
        )
    }

}
