/*
 * Renders the body of one quiz question card: a header row with a number badge, a type label and a
 * points pill, then, except for FILL_BLANK, the bold question text and an optional image, then an
 * input chosen by question type. The untyped answer is coerced per type into the shape each
 * renderer takes, such as an Int, a set of Ints or an Int-to-Int map, and edits go back through
 * onAnswerChange. Text-like inputs also call onAnswerCommitted when focus leaves them. The compact
 * flag shrinks padding, spacing, text style and image height throughout.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.belsavia.smasapp.network.BaseUrlConfig
import app.dto.QuestionType
import app.dto.QuizQuestion

/**
 * Has the Function3 shape of a ColumnScope composable content lambda; answer is Any? and may hold
 * an Int, Double, String, Set, List or Map by question type, and rankingDisplayItems is only a
 * fallback order for RANKING.
 */
class QuestionCardBody(
    private val compact: Boolean,
    private val question: QuizQuestion,
    private val questionTextColor: Color,
    private val answer: Any?,
    private val enabled: Boolean,
    private val onAnswerChange: (Any?) -> Unit,
    private val answerFocusModifier: Modifier,
    private val onAnswerCommitted: () -> Unit,
    private val rankingDisplayItems: List<String>?,
    private val accentColor: Color,
    private val labelColor: Color,
    private val number: Int
) : Function3<ColumnScope, androidx.compose.runtime.Composer, Int, Unit> {
    @Composable
    override fun invoke(
        cardScope: ColumnScope,
        parentComposer: androidx.compose.runtime.Composer,
        changed: Int
    ) {
        // Compact cards use 12dp of inner padding and regular ones 16dp; the spacing and image
        // heights below follow the same switch.
        val padding = if (compact) 12.dp else 16.dp

        Column(Modifier.padding(padding), horizontalAlignment = Alignment.Start) {
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Question number badge
                    Surface(shape = RoundedCornerShape(4.dp), color = accentColor.copy(alpha = 0.12f)) {
                        QuestionNumberLabel(number, accentColor)
                    }
                    Spacer(Modifier.width(8.dp))

                    // Question type label
                    Text(
                        question.type.name.replace("_", " "),
                        color = labelColor,
                        style = MaterialTheme.typography.labelSmall
                    )
                }

                // A corner radius far beyond the label's height gives fully rounded ends, since
                // RoundedCornerShape clamps oversized radii.
                Surface(shape = RoundedCornerShape(999.dp), color = accentColor.copy(alpha = 0.12f)) {
                    QuestionPointsLabel(question, accentColor)
                }
            }
            Spacer(Modifier.height(if (compact) 8.dp else 12.dp))

            // Question text and image (not shown for FILL_BLANK)
            if (question.type != QuestionType.FILL_BLANK) {
                // FILL_BLANK skips this whole block because its branch below hands questionText to
                // renderFillBlankQuestion instead.
                Text(
                    question.questionText,
                    color = questionTextColor,
                    fontWeight = FontWeight.Bold,
                    style = if (compact) MaterialTheme.typography.bodyMedium else MaterialTheme.typography.bodyLarge
                )

                // Question image (if present); relative paths are resolved against the configured base URL
                val imageUrl = question.imageUrl?.trim().orEmpty()
                    .ifBlank { null }
                    ?.let { raw ->
                        when {
                            // Absolute http, https, data, content and file URIs pass through
                            // unchanged, matched case-insensitively; anything else is joined to
                            // the base URL with exactly one slash, so a base ending in '/' plus
                            // the path '/img/q.png' gives base + 'img/q.png' with no doubled
                            // slash. A null or blank imageUrl became null above, so no image is
                            // shown.
                            raw.startsWith("http://", ignoreCase = true) ||
                            raw.startsWith("https://", ignoreCase = true) ||
                            raw.startsWith("data:", ignoreCase = true) ||
                            raw.startsWith("content:", ignoreCase = true) ||
                            raw.startsWith("file:", ignoreCase = true) -> raw
                            else -> BaseUrlConfig.getConfiguredBaseUrl().trimEnd('/') + "/" + raw.trimStart('/')
                        }
                    }

                if (!imageUrl.isNullOrBlank()) {
                    Spacer(Modifier.height(12.dp))
                    // Width fills the card while height is capped at 220dp compact or 280dp
                    // regular, and the clip rounds the image corners.
                    AsyncImage(
                        model = imageUrl,
                        contentDescription = "Question image",
                        modifier = Modifier
                            .fillMaxWidth()
                            .heightIn(max = if (compact) 220.dp else 280.dp)
                            .clip(RoundedCornerShape(12.dp))
                    )
                }

                Spacer(Modifier.height(if (compact) 12.dp else 16.dp))
            }

            // Render question type-specific UI
            when (question.type) {
                QuestionType.MULTIPLE_CHOICE -> {
                    // Accepts the selection as an Int, a Double truncated toward zero (3.9 becomes
                    // 3) or a numeric String ('4' becomes 4); unparsable strings and any other
                    // type give null, meaning nothing selected.
                    val selectedId = when (answer) {
                        is Int -> answer as Int
                        is Double -> (answer as Double).toInt()
                        is String -> (answer as String).toIntOrNull()
                        else -> null
                    }
                    // Remembered per onAnswerChange so this Int-typed adapter keeps one instance
                    // across recompositions and is rebuilt only when the callback changes.
                    val handler = remember(onAnswerChange) {
                        { v: Int -> onAnswerChange(v) }
                    }
                    renderRadioOptions(question, selectedId, enabled, handler)
                }
                QuestionType.MULTI_SELECT -> {
                    // Sets and lists are both accepted; each Number element is truncated to Int,
                    // each String is parsed, anything else is dropped, and duplicates merge, so
                    // [2.0, '5', 'x', 2] becomes {2, 5}.
                    val selectedIds = when (answer) {
                        is Set<*> -> (answer as Set<*>).mapNotNull { (it as? Number)?.toInt() ?: (it as? String)?.toIntOrNull() }.toSet()
                        is List<*> -> (answer as List<*>).mapNotNull { (it as? Number)?.toInt() ?: (it as? String)?.toIntOrNull() }.toSet()
                        else -> emptySet()
                    }
                    // Built fresh on every composition from the current selectedIds, unlike the
                    // remembered single-value handlers.
                    val handler = ToggleSelectionListener(selectedIds, onAnswerChange)
                    renderMultiSelectOptions(question, selectedIds, enabled, handler)
                }
                QuestionType.SELECTED_OPTION_ANSWER -> {
                    // Same Int coercion as MULTIPLE_CHOICE, with null meaning no selection.
                    val selectedId = when (answer) {
                        is Int -> answer as Int
                        is Double -> (answer as Double).toInt()
                        is String -> (answer as String).toIntOrNull()
                        else -> null
                    }
                    val handler = remember(onAnswerChange) {
                        { v: Int -> onAnswerChange(v) }
                    }
                    renderSelectedOptionField(question, selectedId, enabled, handler)
                }
                QuestionType.NUMBERED_ANSWERS -> {
                    val answerValue = when (answer) {
                        is Int -> answer as Int
                        is Double -> (answer as Double).toInt()
                        is String -> (answer as String).toIntOrNull()
                        else -> null
                    }
                    val handler = remember(onAnswerChange) {
                        { v: Int -> onAnswerChange(v) }
                    }
                    renderNumberedAnswerFields(answerValue, enabled, handler)
                }
                QuestionType.TEXT_INPUT -> {
                    // answerFocusModifier wraps only the TEXT_INPUT and FILL_BLANK fields; a
                    // non-String answer shows as an empty field, and edits go straight to
                    // onAnswerChange with no adapter.
                    Box(modifier = answerFocusModifier) {
                        renderTextAnswerField(
                            value = (answer as? String) ?: "",
                            enabled = enabled,
                            onValueChange = onAnswerChange,
                            onFocusLost = onAnswerCommitted
                        )
                    }
                }
                QuestionType.FILL_BLANK -> {
                    Box(modifier = answerFocusModifier) {
                        // Gets the question text here because the heading block above is skipped
                        // for this type.
                        renderFillBlankQuestion(
                            questionText = question.questionText,
                            value = (answer as? String) ?: "",
                            enabled = enabled,
                            onValueChange = onAnswerChange,
                            onFocusLost = onAnswerCommitted
                        )
                    }
                }
                QuestionType.MATCHING -> {
                    val answerMap = answer as? Map<*, *>
                    // Keeps only entries whose key and value are both Int, so {1 to 3, 2 to 4.0}
                    // becomes {1 to 3}; unlike the other branches, Doubles and Strings are not
                    // converted, and a non-Map answer gives null.
                    val typed = answerMap
                        ?.mapNotNull { (left, right) -> (left as? Int)?.let { l -> (right as? Int)?.let { r -> l to r } } }
                        ?.toMap()
                    renderMatchingQuestion(question, typed, enabled, onAnswerChange)
                }
                QuestionType.REORDERABLE_LIST -> {
                    // A missing itemCount falls back to one; non-String list entries are dropped
                    // from the order, and a non-List answer gives null.
                    val itemCount = question.itemCount ?: 1
                    val orderedItems = (answer as? List<*>)?.mapNotNull { it as? String }
                    renderReorderableList(
                        itemCount = itemCount,
                        answer = orderedItems,
                        enabled = enabled,
                        onAnswerChanged = onAnswerChange,
                        onFocusLost = onAnswerCommitted
                    )
                }
                QuestionType.RANKING -> {
                    val rankingItems = run {
                        // Precedence is a List answer, then rankingDisplayItems, then
                        // question.items, then an empty list; an empty List answer still counts as
                        // present and wins over the fallbacks.
                        val ordered = (answer as? List<*>)?.mapNotNull { it as? String }
                        ordered ?: rankingDisplayItems ?: question.items.orEmpty()
                    }
                    renderRankingList(
                        items = rankingItems,
                        enabled = enabled,
                        onAnswerChanged = onAnswerChange
                    )
                }
                else -> {}
            }
        }
    }
}
