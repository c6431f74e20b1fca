/*
 * Builds the body of a PDF generation dialog as a composable lambda. The lambda describes what
 * will be generated and lets the user choose whether to include an answer key. The choice lives in
 * the caller-owned includeAnswers state. Both the clickable card row and its checkbox write to
 * that state, so the caller reads the result from it.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.admin.AdminColors.secondaryTextColor
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * Returns a composable lambda instead of drawing directly, so nothing renders until the caller
 * invokes it. For example, isBatch true with quizCount 3 shows the text about a single PDF
 * containing 3 quizzes.
 */
internal fun AnswerKeyOptionsContent(
    isBatch: Boolean,
    quizCount: Int,
    includeAnswers: MutableState<Boolean>
): @Composable () -> Unit = {
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Text(
            text = if (isBatch) "Generate a single PDF containing $quizCount quizzes." else "Generate a questionnaire PDF for this quiz."
        )
        // remember keeps one ToggleIncludeAnswersAction across recompositions. It has no keys, so
        // it stays bound to the includeAnswers passed on first composition.
        val onToggle = remember { ToggleIncludeAnswersAction(includeAnswers) }
        // Clipping before background and clickable rounds both the fill and the click ripple to
        // 12dp corners. Padding comes last, so the whole card, padding included, reacts to taps.
        Row(
            modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(cardBackgroundColor()).clickable(onClick = onToggle).padding(12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Also remembered without keys, so the checkbox writes straight into the same state
            // the row toggles.
            val onCheckedChange: (Boolean) -> Unit = remember { { includeAnswers.value = it } }
            Checkbox(checked = includeAnswers.value, onCheckedChange = onCheckedChange)
            Column {
                Text(
                    text = "Include Answer Key",
                    fontWeight = FontWeight.SemiBold
                )
                Text(
                    text = "Correct answers will be highlighted or listed below each question.",
                    color = secondaryTextColor(),
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
    }
}
