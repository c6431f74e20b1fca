/*
 * Renders the body of a card for one practice topic's performance. It shows a row with the topic
 * name and accuracy, an optional domain line, and a line that joins the answered-question count
 * with an evidence label. A missing name or accuracy falls back to placeholder text, while a null
 * domain skips its line entirely. All text colors come from the supplied palette.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dto.StudentPracticeTopicPerformance
import kotlin.jvm.internal.Lambda

class TopicCardContent(
    private val topic: StudentPracticeTopicPerformance,
    private val visuals: AppPalette,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A null topic name shows the generic label "Topic".
                Text(
                    text = topic.topic ?: "Topic",
                    color = visuals.primaryColor(),
                    style = MaterialTheme.typography.bodyMedium,
                    fontWeight = FontWeight.SemiBold,
                )
                Text(
                    text = topic.accuracy?.let { accuracy ->
                        val accuracyString =
                            "${accuracy.toDouble()}%"
                        accuracyString
                    } ?: "—",
                    color = visuals.secondaryColor(),
                    style = MaterialTheme.typography.bodyMedium,
                    fontWeight = FontWeight.Bold,
                )
            }
            // The domain line is composed only when domain is non-null.
            topic.domain?.let { domain ->
                Text(
                    text = domain,
                    color = visuals.tertiaryColor(),
                    style = MaterialTheme.typography.labelSmall,
                )
            }
            // Evidence matching is exact and case-sensitive. Only "ESTABLISHED" and "DEVELOPING"
            // get their own labels, and any other value, including null or lowercase text, reads
            // "Limited evidence". For example, 12 answered with DEVELOPING gives "12 questions
            // answered • Developing evidence".
            Text(
                text = "${topic.questions_answered} questions answered • ${when (topic.evidence) {
                    "ESTABLISHED" -> "Established evidence"
                    "DEVELOPING" -> "Developing evidence"
                    else -> "Limited evidence"
                }}",
                color = visuals.bodyColor,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}
