/*
 * Returns the content of a read-only card for one quiz question, to be placed in a `ColumnScope`.
 * It shows the numbered text, a type and points line, any options, matching sides and items, and
 * then a correct-answer line. The answer is worked out from the raw stored answer in a way that
 * depends on the question type. That result is remembered per question, so recomposition with an
 * equal question does not recompute it.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dto.AdminQuizQuestionItem

fun QuestionCardContent(
    index: Int,
    question: AdminQuizQuestionItem,
): @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        // `index` is zero-based, so index 0 is shown as "1.".
        Text(
            "${index + 1}. ${question.text.orEmpty()}",
            fontWeight = FontWeight.SemiBold,
        )
        // Blank types and missing points are dropped. With both present this reads like "mcq |
        // Points: 2.0". With neither present the line is empty.
        Text(
            listOfNotNull(
                question.type?.takeIf { rawValue -> rawValue.isNotBlank() },
                question.points?.let { pointValue -> "Points: $pointValue" },
            ).joinToString(" | "),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall,
        )
        if (question.opts.isNotEmpty()) {
            Text(question.opts.joinToString("\n", transform = BulletPrefixMapper), style = MaterialTheme.typography.bodySmall)
        }
        if (question.leftItems.isNotEmpty()) {
            Text("Left:\n${question.leftItems.joinToString("\n")}", style = MaterialTheme.typography.bodySmall)
        }
        if (question.rightItems.isNotEmpty()) {
            Text("Right:\n${question.rightItems.joinToString("\n")}", style = MaterialTheme.typography.bodySmall)
        }
        if (question.items.isNotEmpty()) {
            Text("Items:\n${question.items.joinToString("\n")}", style = MaterialTheme.typography.bodySmall)
        }
        // Turns the stored answer into display text according to the question type.
        val correctAnswer = remember(question) {
            val type = question.type?.lowercase()
            // A list answer is joined with commas, for example ["a", "b"] becomes "a, b". A
            // missing answer becomes "-".
            val expected = when (val expectedAnswer = question.expectedAnswer) {
                is List<*> -> expectedAnswer.joinToString(", ")
                null -> "-"
                else -> expectedAnswer.toString()
            }
            val raw = question.answer
            when (type) {
                "mcq", "dropdown" -> {
                    // The raw answer is parsed through `Double` so that "2", 2 and 2.0 all give
                    // index 2. Anything unparsable becomes -1, which matches no option.
                    val idx = raw
                        ?.toString()
                        ?.toDoubleOrNull()
                        ?.toInt()
                        ?: -1
                    // With three options, index 2 shows the third option. Index 5 or -1 falls back
                    // to the raw value, and then to "-".
                    question.opts.getOrNull(idx) ?: raw?.toString() ?: "-"
                }
                "fill_blank", "short_answer", "enumeration" -> expected
                "tf" -> {
                    val idx = raw
                        ?.toString()
                        ?.toDoubleOrNull()
                        ?.toInt()
                        ?: -1
                    // True/false answers are stored as 0 for True and 1 for False. Any other value
                    // is shown as is.
                    when (idx) {
                        0 -> "True"
                        1 -> "False"
                        else -> raw?.toString() ?: "-"
                    }
                }
                "multiple_select" -> {
                    val rawList = raw as? List<*>
                    if (rawList != null) {
                        // Entries that do not parse as numbers are dropped, and so are indexes
                        // outside the options. With three options, [0, "2", 5] keeps 0 and 2.
                        rawList
                            .mapNotNull { item -> item.toString().toDoubleOrNull()?.toInt() }
                            .filter { optionIndex -> optionIndex >= 0 && optionIndex < question.opts.size }
                            .joinToString(", ", transform = OptionTextGetter(question))
                    } else {
                        // A non-list answer for this type is shown as its raw string.
                        raw?.toString() ?: "-"
                    }
                }
                "matching" -> question.correctPairs.joinToString("; ", transform = MatchingAnswerGetter(question)).ifBlank { "-" }
                "ranking" -> question.correctOrder.mapNotNull { position -> question.items.getOrNull(position) }.joinToString(" / ").ifBlank { "-" }
                else -> raw?.toString() ?: question.expectedAnswer?.toString() ?: "-"
            }
        }
        // The label is always present. Every type path, including the fallback, yields "-" when
        // nothing is available.
        Text(
            "Correct Answer: $correctAnswer",
            color = MaterialTheme.colorScheme.primary,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}
