/*
 * Renders a bold, padded status label in the given colour, turning the status code into display
 * text.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dto.ToolSummary

@Composable
fun StatusLabelContent(tool: ToolSummary?, status: String?, formClosed: Boolean, fg: Color) {
    // An approved form tool shows Open or Closed depending on formClosed, and this check comes
    // before the status mapping; a null or unknown status falls back to Draft, while a form in
    // in_review still reads In review.
    val label = if (tool?.template == "form" && status == "approved") (if (formClosed) "Closed" else "Open") else when (status) {
        "approved" -> "Approved"
        "in_review" -> "In review"
        "needs_changes" -> "Needs changes"
        "suspended" -> "Suspended"
        else -> "Draft"
    }
    Text(label, Modifier.padding(horizontal = 10.dp, vertical = 3.dp), color = fg, style = MaterialTheme.typography.labelMedium, fontWeight = FontWeight.Bold)
}
