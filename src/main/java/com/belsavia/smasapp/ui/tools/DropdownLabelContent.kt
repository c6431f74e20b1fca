/*
 * Draws a bold dropdown label for a form question, using the text getTypeLabel returns for the
 * question's type.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

private class DropdownLabelContent(val q: FormQuestion) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Two spaces separate the type label from the down marker, and the text colour is read
        // from the current theme's onSurface.
        Text(getTypeLabel(q.type) + "  ▾", modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp), color = MaterialTheme.colorScheme.onSurface, fontWeight = FontWeight.Bold)
    }
}
