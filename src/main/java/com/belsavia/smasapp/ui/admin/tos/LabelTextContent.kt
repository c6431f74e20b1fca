/*
 * Draws a bold label in the caller's color with medium label typography, wrapped as a no-argument
 * composable that can be passed as slot content.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

private class LabelTextContent(
    private val label: String,
    private val color: Color
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Text(
            text = label,
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp),
            color = color,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.labelMedium
        )
    }
}
