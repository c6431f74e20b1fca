/*
 * Renders an admin quiz's details as lazy-list content: a header item, then one card per question.
 * Each card shows the numbered prompt, a type and points line, any non-empty option, left, right
 * or item lists, and a correct-answer line. The answer text comes from correctAnswerText, which
 * reads the question's raw answer fields according to its lowercased type. The result is cached
 * per question with remember.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.data.model.AdminQuizDetailItem
import com.belsavia.smasapp.data.model.AdminQuizQuestionItem

/**
 * Implements the LazyListScope receiver function type, so an instance can be passed wherever
 * list-content lambda is expected.
 */
private class QuizDetailLazyContent(
    private val quiz: AdminQuizDetailItem
) : (androidx.compose.foundation.lazy.LazyListScope) -> Unit {
    override fun invoke(root: androidx.compose.foundation.lazy.LazyListScope) {
        root.item { QuizDetailHeader(quiz = quiz) }
        // Items are addressed by position only, with no key, so the composition state of each card
        // follows its index.
        root.items(quiz.questions.size) { index ->
            val q = quiz.questions[index]
            Card(
                shape = RoundedCornerShape(16.dp),
                colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant)
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(12.dp),
                    verticalArrangement = Arrangement.spacedBy(6.dp)
                ) {
                    Text(
                        text = "${index + 1}. ${q.q.orEmpty()}",
                        fontWeight = FontWeight.SemiBold
                    )
                    // A null or blank type and a null points value are dropped, so the line is
                    // empty when both are missing; for example, type "mcq" with points 2 gives
                    // "mcq | Points: 2".
                    Text(
                        text = listOfNotNull(
                            q.type?.takeIf { it.isNotBlank() },
                            q.points?.let { "Points: $it" }
                        ).joinToString(" | "),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall
                    )
                    if (q.opts.isNotEmpty()) {
                        Text(
                            text = q.opts.joinToString("\n") { option -> "- $option" },
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                    if (q.left_items.isNotEmpty()) {
                        Text("Left:\n${q.left_items.joinToString("\n")}", style = MaterialTheme.typography.bodySmall)
                    }
                    if (q.right_items.isNotEmpty()) {
                        Text("Right:\n${q.right_items.joinToString("\n")}", style = MaterialTheme.typography.bodySmall)
                    }
                    if (q.items.isNotEmpty()) {
                        Text("Items:\n${q.items.joinToString("\n")}", style = MaterialTheme.typography.bodySmall)
                    }
                    // Recomputed only when q changes, so the answer text is not rebuilt on every
                    // recomposition.
                    val correctSummary = remember(q) { correctAnswerText(q) }
                    Text(
                        "Correct Answer: $correctSummary",
                        color = MaterialTheme.colorScheme.primary,
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }
        }
    }
}

/**
 * Parses through Double, so 1, "1" and "1.0" all give 1 and "2.7" truncates to 2; null or
 * non-numeric input gives -1, which never matches a valid index or a true/false code.
 */
private fun numericAnswer(ans: Any?): Int {
    return ans?.toString()?.toDoubleOrNull()?.toInt() ?: -1
}

// Builds the human-readable correct answer for a question, depending on its type.
private fun correctAnswerText(q: AdminQuizQuestionItem): String {
    return when (q.type?.lowercase()) {
        "tf" -> when (numericAnswer(q.ans)) {
            0 -> "True"
            1 -> "False"
            else -> q.ans?.toString() ?: "-"
        }
        "dropdown", "mcq" -> {
            val index = numericAnswer(q.ans)
            // Out-of-range indices, including -1, fall back to the raw answer text.
            if (index in q.opts.indices) q.opts[index] else q.ans?.toString() ?: "-"
        }
        "multiple_select" -> {
            // A non-list answer makes selected null and falls back to the raw text; invalid
            // indices are dropped. For example, answer [0, 2] with options [A, B, C] gives "A, C".
            val selected = (q.ans as? List<*>)
                ?.mapNotNull { selectedIndex -> selectedIndex?.toString()?.toDoubleOrNull()?.toInt() }
                ?.filter { idx -> idx in q.opts.indices }
            selected?.joinToString(", ") { idx -> q.opts[idx] } ?: q.ans?.toString() ?: "-"
        }
        "matching" -> q.correct_pairs.joinToString("; ", transform = matchingPairText(q)).ifBlank { "-" }
        "ranking" -> q.correct_order.mapNotNull { idx -> q.items.getOrNull(idx) }.joinToString(" / ").ifBlank { "-" }
        "fill_blank", "short_answer", "enumeration" -> {
            when (val expected = q.expected_answer) {
                is List<*> -> expected.joinToString(", ")
                else -> expected?.toString() ?: "-"
            }
        }
        else -> q.ans?.toString() ?: q.expected_answer?.toString() ?: "-"
    }
}
