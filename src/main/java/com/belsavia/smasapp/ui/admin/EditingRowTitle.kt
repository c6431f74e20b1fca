/*
 * Shows a bold label naming the row being edited. It reads the index from a shared
 * MutableIntState, so the label recomposes whenever that index changes.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

class EditingRowTitle(
    private val editIndex: MutableIntState,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(
            "Editing Row #${editIndex.intValue + 1}",
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
            color = Color(0xFF856404),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.labelSmall
        )
    }
}
