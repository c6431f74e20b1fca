/*
 * Composable body that lists one group of picked students under a numbered, coloured heading.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dto.PickerStudent

class GroupCard(
    private val index: Int,
    private val group: List<PickerStudent>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(Modifier.padding(10.dp)) {
            // The heading number is one-based, but the colour uses the zero-based index modulo the
            // palette size; for example, index 7 with six colours shows Group 8 in WheelColors[1].
            Text(
                "Group ${index + 1}",
                color = WheelColors[index % WheelColors.size],
                fontWeight = FontWeight.Bold
            )
            group.forEach {
                // Falls back to the username when the full name is empty or only whitespace.
                val l = it.full_name.ifBlank { it.username }
                Text(
                    l,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
    }
}
