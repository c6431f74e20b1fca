/*
 * Builds one clickable card for the ToolSummary at index in items: a full-width surface with 16dp
 * rounded corners, the theme's surface color and a 1dp outlineVariant border, with ToolCardContent
 * inside.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dto.ToolSummary

@Composable
private fun lazyitemcontent(items: List<ToolSummary>, onOpen: (ToolSummary) -> Unit, index: Int) {
    run {
        // index must lie within items; an out-of-range index throws IndexOutOfBoundsException
        // during composition.
        val item2 = items[index]
        val colorScheme = MaterialTheme.colorScheme
        val border = colorScheme.outlineVariant
        val border1 = BorderStroke(1.dp, border)
        // The click lambda captures item2, so onOpen receives the summary that was at index when
        // this card was composed.
        Surface(onClick = { onOpen(item2) }, modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp), color = colorScheme.surface, border = border1, content = { ToolCardContent(item2) })

    }

}
