/*
 * Renders a padded, left-aligned block of guidance for a TOS-guided question. It shows a bold
 * heading, then the topic, the cognitive level and the remaining count. The course outcome is
 * added last, and only when it has text. All lines use the primary text colour, and every value
 * comes straight from the TosQuestionGuidance object with only light formatting.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import com.belsavia.smasapp.ui.admin.AdminColors.primaryTextColor
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.ui.admin.tos.TosQuestionGuidance

internal class TosGuidanceContent(
    private val guidance: TosQuestionGuidance,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier.padding(14.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = "TOS-Guided Question",
                color = primaryTextColor(),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleSmall,
            )
            Text(
                text = "Topic: ${guidance.topicName}",
                color = primaryTextColor(),
                style = MaterialTheme.typography.bodySmall,
            )
            // Only the first character is uppercased and the rest is kept, so "remember" becomes
            // "Remember" while "ANALYZE" stays "ANALYZE". An empty level leaves the label with
            // nothing after it.
            Text(
                text = "Cognitive Level: ${
                    guidance.cognitiveLevel.replaceFirstChar { character ->
                        character.uppercase()
                    }
                }",
                color = primaryTextColor(),
                style = MaterialTheme.typography.bodySmall,
            )
            // remainingCount is printed exactly as held, with no formatting or clamping.
            Text(
                text = "Remaining Before Save: ${guidance.remainingCount}",
                color = primaryTextColor(),
                style = MaterialTheme.typography.bodySmall,
            )
            // A null or blank outcome, such as "   ", skips this line entirely instead of showing
            // an empty label.
            guidance.courseOutcome?.takeIf(String::isNotBlank)?.let { outcome ->
                Text(
                    text = "Course Outcome: $outcome",
                    color = primaryTextColor(),
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }
}
