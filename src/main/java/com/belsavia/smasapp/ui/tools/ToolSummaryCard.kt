/*
 * Renders one tool row in a list. The left column shows the title and a subtitle built from the
 * creator, the identity mode and a closing label. The right side shows a pill-shaped chip whose
 * colour and content depend on whether the form is answered and open.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.dto.ToolFormInfo
import app.dto.ToolSummary

@Composable
fun ToolSummaryCard(answered: Boolean, open: Boolean, tool: ToolSummary, form: ToolFormInfo?) {
    Row(verticalAlignment=Alignment.CenterVertically) {
        // Weight with fill makes the text column take all width left by the chip, so a long title
        // wraps to two lines and then ellipsizes instead of pushing the chip out.
        Column(modifier=Modifier.weight(1f, true)) {
            Text(text=tool.title, fontWeight=FontWeight.Bold, overflow=TextOverflow.Ellipsis, maxLines=2)
            // A null form reads as "Named" and is passed to formatClosesLabel as accepting (true);
            // only a present form with accepting=false passes false.
            val sub = listOf(tool.creator_name, if (form?.identity == "anonymous") "Anonymous" else "Named", formatClosesLabel(form?.closes_at, !(form != null && !form.accepting), System.currentTimeMillis())).joinToString(" · ")
            Text(text=sub, color=MaterialTheme.colorScheme.onSurfaceVariant, style=MaterialTheme.typography.bodySmall)
        }
        // The chip is muted unless the form is open and not yet answered
        val muted = !(!answered && open)
        // The 999dp radius exceeds any chip height, so the corners round into a full pill.
        Surface(shape=RoundedCornerShape(999.dp), color=if (muted) MaterialTheme.colorScheme.surfaceVariant else OpenChipColor) {
            AnswerStatusChipContent(answered=answered, open=open, muted=muted)
        }
    }
}
