/*
 * Draws a form question's title in bold, numbered from one and followed by a dropdown marker.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.dto.ToolFormQuestion

private class NumberedQuestionLabel(val position: Int, val question: ToolFormQuestion) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // position is zero-based, so position 0 shows as "1. "; titles longer than two lines are
        // cut off with an ellipsis.
        Text(text = "${position + 1}. " + question.title + "  ▾", modifier = Modifier.padding(10.dp), fontWeight = FontWeight.Bold, overflow = TextOverflow.Ellipsis, maxLines = 2)
    }
}
