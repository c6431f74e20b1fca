package com.belsavia.smasapp.ui.quiz

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.belsavia.smasapp.LocalQmsTheme
import com.belsavia.smasapp.QmsTheme
import com.belsavia.smasapp.data.model.Question
import com.belsavia.smasapp.data.model.QuestionType
import com.belsavia.smasapp.ui.theme.DarkGoldPrimary

@Composable
fun QuestionCard(
    modifier: Modifier = Modifier,
    question: Question,
    number: Int,
    answer: Any?,
    rankingDisplayItems: List<String>? = null,
    compact: Boolean = false,
    enabled: Boolean = true,
    onAnswerChange: (Any?) -> Unit,
    onAnswerCommitted: () -> Unit = {}
) {
    val qms = LocalQmsTheme.current
    // The header chip and points badge take this accent. Only Sunrise follows the colour scheme;
    // the other themes use fixed colours.
    val accentColor = when (qms) {
        QmsTheme.Sunrise -> MaterialTheme.colorScheme.primary
        QmsTheme.FocusBlue -> Color(0xFF2A85FF)
        QmsTheme.Neo -> Color(0xFF47C9FF)
        QmsTheme.DarkGold -> DarkGoldPrimary
    }
    val targetCardColor =
        if (enabled) MaterialTheme.colorScheme.surface else MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.75f)
    val mutedTextColor = MaterialTheme.colorScheme.onSurfaceVariant
    val textColor = MaterialTheme.colorScheme.onSurface
    // Fades the card over 600 ms when enabled changes instead of switching colour at once.
    val cardColor by animateColorAsState(
        targetValue = targetCardColor,
        animationSpec = tween(durationMillis = 600),
        label = "cardColor"
    )
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(if (compact) 12.dp else 16.dp),
        colors = CardDefaults.cardColors(containerColor = cardColor),
        border = BorderStroke(1.dp, MaterialTheme.colorScheme.outline.copy(alpha = 0.22f))
    ) {
        Column(modifier = Modifier.padding(if (compact) 12.dp else 16.dp)) {
            // Header
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Top) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Surface(
                        shape = RoundedCornerShape(4.dp),
                        color = accentColor.copy(alpha = 0.12f)
                    ) {
                        Text(
                            "Q$number",
                            modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
                            color = accentColor,
                            fontWeight = FontWeight.ExtraBold,
                            style = MaterialTheme.typography.labelSmall
                        )
                    }
                    Spacer(Modifier.width(8.dp))
                    // The enum name is shown with underscores turned into spaces, so SHORT_ANSWER
                    // reads "SHORT ANSWER".
                    Text(
                        question.type.name.replace("_", " "),
                        color = mutedTextColor,
                        style = MaterialTheme.typography.labelSmall
                    )
                }
                Surface(
                    shape = RoundedCornerShape(999.dp),
                    color = accentColor.copy(alpha = 0.12f)
                ) {
                    // An enumeration with listed answers is worth one point per answer, so three
                    // answers show "3 pts". Any other question uses points, then maxPoints, then
                    // 1.
                    val points = when {
                        question.type == QuestionType.ENUMERATION && !question.answers.isNullOrEmpty() -> question.answers.size
                        else -> question.points ?: question.maxPoints ?: 1
                    }
                    // The "s" is added only when points is above 1, so a value of 1 shows "1 pt".
                    Text(
                        "$points pt${if (points > 1) "s" else ""}",
                        modifier = Modifier.padding(horizontal = 8.dp, vertical = 3.dp),
                        style = MaterialTheme.typography.labelSmall,
                        fontWeight = FontWeight.Bold,
                        color = accentColor
                    )
                }
            }
            Spacer(Modifier.height(if (compact) 8.dp else 12.dp))

            // Question text (FillBlank handles this internally)
            if (question.type != QuestionType.FILL_BLANK) {
                Text(
                    question.q,
                    color = textColor,
                    fontWeight = FontWeight.Medium,
                    style = if (compact) MaterialTheme.typography.bodyMedium else MaterialTheme.typography.bodyLarge
                )
                // The image row and its spacing appear only when the resolved URL is non-blank.
                val qImgUrl = resolveQuizQuestionImageUrl(question.imageUrl)
                if (!qImgUrl.isNullOrBlank()) {
                    Spacer(Modifier.height(12.dp))
                    AsyncImage(
                        model = qImgUrl,
                        contentDescription = "Question image",
                        modifier = Modifier
                            .fillMaxWidth()
                            .heightIn(max = if (compact) 220.dp else 280.dp)
                            .clip(RoundedCornerShape(12.dp))
                    )
                }
                Spacer(Modifier.height(if (compact) 12.dp else 16.dp))
            }


            // Input components
            when (question.type) {
                QuestionType.MCQ -> MCQComponent(
                    question = question,
                    currentAnswer = when (answer) {
                        is Int -> answer
                        is Double -> answer.toInt()
                        is String -> answer.toIntOrNull()
                        else -> null
                    },
                    onAnswerChange = { onAnswerChange(it) },
                    enabled = enabled
                )
                QuestionType.TF -> TFComponent(
                    currentAnswer = when (answer) {
                        is Int -> answer
                        is Double -> answer.toInt()
                        is String -> answer.toIntOrNull()
                        else -> null
                    },
                    onAnswerChange = { onAnswerChange(it) },
                    enabled = enabled
                )
                QuestionType.SHORT_ANSWER -> ShortAnswerComponent(
                    value = answer as? String ?: "",
                    onValueChange = onAnswerChange,
                    onDone = onAnswerCommitted,
                    enabled = enabled
                )
                QuestionType.FILL_BLANK -> FillInTheBlankComponent(
                    questionText = question.q,
                    value = answer as? String ?: "",
                    onValueChange = onAnswerChange,
                    onDone = onAnswerCommitted,
                    enabled = enabled
                )
                QuestionType.DROPDOWN -> DropdownComponent(
                    question = question,
                    currentAnswer = when (answer) {
                        is Int -> answer
                        is Double -> answer.toInt()
                        is String -> answer.toIntOrNull()
                        else -> null
                    },
                    onAnswerChange = { onAnswerChange(it) },
                    enabled = enabled
                )
                QuestionType.MULTIPLE_SELECT -> {
                    // The answer may arrive as a Set or a List of numbers or numeric strings.
                    // Other elements are dropped and duplicates collapse, so ["1", 1.0, "x"]
                    // becomes {1}.
                    val selected = when (answer) {
                        is Set<*> -> answer.mapNotNull {
                            when (it) {
                                is Number -> it.toInt()
                                is String -> it.toIntOrNull()
                                else -> null
                            }
                        }.toSet()
                        is List<*> -> answer.mapNotNull {
                            when (it) {
                                is Number -> it.toInt()
                                is String -> it.toIntOrNull()
                                else -> null
                            }
                        }.toSet()
                        else -> emptySet()
                    }
                    MultipleSelectComponent(
                        question = question,
                        selectedAnswers = selected,
                        enabled = enabled,
                        onToggle = { index ->
                            onAnswerChange(if (index in selected) selected - index else selected + index)
                        }
                    )
                }
                QuestionType.ENUMERATION -> {
                    // With no itemCount the component expects a single entry.
                    val expectedCount = question.itemCount ?: 1
                    EnumerationComponent(
                        expectedCount = expectedCount,
                        currentAnswers = (answer as? List<*>)?.mapNotNull { it as? String },
                        onAnswerChange = onAnswerChange,
                        onChipAccepted = onAnswerCommitted,
                        enabled = enabled
                    )
                }
                QuestionType.MATCHING -> MatchingComponent(
                    question = question,
                    currentMap = (answer as? Map<*, *>)?.mapNotNull { (k, v) -> if (k is Int && v is Int) k to v else null }?.toMap(),
                    onMapChange = onAnswerChange,
                    enabled = enabled
                )
                QuestionType.RANKING -> {
                    // The stored answer order wins, then rankingDisplayItems, then question.items.
                    // Non-String entries in a stored list are dropped, so an answer of ["b", 2,
                    // "a"] shows only "b" and "a".
                    val displayItems = when {
                        answer != null && answer is List<*> -> answer.filterIsInstance<String>()
                        rankingDisplayItems != null -> rankingDisplayItems
                        else -> question.items.orEmpty()
                    }
                    RankingComponent(
                        items = displayItems,
                        onItemsChange = onAnswerChange,
                        enabled = enabled
                    )
                }
                else -> {}
            }
        }
    }
}
