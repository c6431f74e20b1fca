/*
 * Renders the body of one evaluated quiz question. It shows the numbered question text, a
 * type-and-points line with a correctness badge, the student's answer beside the key, and an
 * Earned row. A non-null resultItem makes the earned score editable through the shared earnedText
 * state. It also shows a Save pill, which builds a SaveQuestionScoreAction from the parsed
 * scoreToSave, the callback, the result item and the question index. With no resultItem,
 * question.earned is shown read-only.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.dto.AdminQuestionEvaluationItem
import app.dto.AdminStudentQuizResultItem
import kotlin.jvm.internal.Lambda

class QuestionResultContent(
    private val questionIndex: Int,
    private val question: AdminQuestionEvaluationItem,
    private val statusColor: Color,
    private val isCorrect: Boolean,
    private val resultItem: AdminStudentQuizResultItem?,
    private val colors: AssessmentCardColors,
    private val earnedText: MutableState<String>,
    private val scoreToSave: Double?,
    private val onSaveQuestionScore: Function3<*, *, *, *>,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {
        val `$composer` = p1 as Composer
        // The raw type is trimmed and lowercased, and blank or null gives no label. "mcq" and "tf"
        // get fixed names; any other value has underscores turned into spaces and its first letter
        // capitalised, so " SHORT_ANSWER " becomes "Short answer".
        val typeLabel =
            question.type
                ?.trim()
                ?.lowercase()
                ?.takeIf { it.isNotEmpty() }
                ?.let { raw ->
                    when (raw) {
                        "mcq" -> "MCQ"
                        "tf" -> "True/False"
                        else -> raw.replace('_', ' ').replaceFirstChar { it.uppercase() }
                    }
                }
        val pointsStr = AttendanceCheckerUtils.formatScore(question.points)
        // The singular is used only when points is exactly 1.0, so 0.5 and 2.0 both read "pts".
        val ptsWord = if (question.points == 1.0) "pt" else "pts"
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 12.dp, top = 10.dp, end = 12.dp, bottom = 8.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            // questionIndex is zero-based and shown plus one, so index 2 with null text prints "3.
            // ".
            Text(
                text = "${questionIndex + 1}. ${question.questionText ?: ""}",
                color = AdminColors.primaryTextColor(),
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.bodyMedium,
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // listOfNotNull drops a missing type label, leaving only the points part with no
                // separator. The weight lets this text take the leftover width, which pushes the
                // badge to the row's end.
                Text(
                    text = listOfNotNull(typeLabel, "$pointsStr $ptsWord").joinToString(" · "),
                    modifier = Modifier.weight(1f, fill = true),
                    color = AdminColors.secondaryTextColor(),
                    style = MaterialTheme.typography.bodySmall,
                )
                // A 999 dp corner radius makes the badge a full pill at any height. Its border
                // reuses statusColor at 35% alpha, and StatusBadgeContent draws the inside from
                // isCorrect and statusColor.
                Surface(
                    shape = RoundedCornerShape(999.dp),
                    color = Color.White.copy(alpha = 0.75f),
                    border = BorderStroke(1.dp, statusColor.copy(alpha = 0.35f)),
                    content = composableLambda(`$composer`, -1690726901, true, StatusBadgeContent(isCorrect, statusColor)),
                )
            }
            // Each answer line passes its own fallback text to formatOrDefault: "Unanswered" for
            // the student and "Not available" for the key.
            AdminColors.AnswerRow("Student", AttendanceCheckerUtils.formatOrDefault(question.userAnswer, "Unanswered"))
            AdminColors.AnswerRow("Key", AttendanceCheckerUtils.formatOrDefault(question.correctAnswer, "Not available"))
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = "Earned",
                    modifier = Modifier.width(56.dp),
                    color = AdminColors.secondaryTextColor(),
                    style = MaterialTheme.typography.labelMedium,
                )
                // The same resultItem check gates both the editable field here and the Save pill
                // below, so the two always appear together.
                if (resultItem != null) {
                    // Edits flow through EarnedTextChangeAction into the earnedText state owned by
                    // the caller. Remembering it keyed on that state keeps one callback instance
                    // across recompositions until a different state object is passed in.
                    BasicTextField(
                        value = earnedText.value,
                        onValueChange = remember(earnedText) { EarnedTextChangeAction(earnedText) },
                        modifier = Modifier
                            .width(64.dp)
                            .background(Color.White.copy(alpha = 0.8f), RoundedCornerShape(8.dp))
                            .border(1.dp, colors.inputBorder, RoundedCornerShape(8.dp))
                            .padding(horizontal = 8.dp, vertical = 5.dp),
                        textStyle = MaterialTheme.typography.bodyMedium.copy(color = AdminColors.primaryTextColor()),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                        singleLine = true,
                        cursorBrush = SolidColor(AdminColors.primaryTextColor()),
                    )
                } else {
                    // Without a result item there is nothing to save against, so the stored earned
                    // score is only displayed.
                    Text(
                        text = AttendanceCheckerUtils.formatScore(question.earned),
                        color = AdminColors.primaryTextColor(),
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
                // This weighted label absorbs the spare width, so the Save pill sits at the far
                // right.
                Text(
                    text = "of ${AttendanceCheckerUtils.formatScore(question.points)}",
                    modifier = Modifier.weight(1f, fill = true),
                    color = AdminColors.secondaryTextColor(),
                    style = MaterialTheme.typography.bodySmall,
                )
                if (resultItem != null) {
                    // Saving is only possible once the typed score parses
                    val canSave = scoreToSave != null
                    // Modifier order matters here. The clip shapes the pill before the
                    // RectangleShape background fills it. Padding after clickable keeps the whole
                    // padded area tappable, and enabled=false ignores clicks while the score is
                    // unparsed.
                    Text(
                        text = "Save",
                        modifier = Modifier
                            .clip(RoundedCornerShape(999.dp))
                            .background(
                                if (canSave) Color(0xFF3B5BDB) else Color.White.copy(alpha = 0.45f),
                                RectangleShape,
                            )
                            .clickable(
                                enabled = canSave,
                                onClick = remember(scoreToSave, onSaveQuestionScore, resultItem, questionIndex) {
                                    // Keying remember on all four inputs rebuilds the action
                                    // whenever any of them changes, so a click sends the current
                                    // score and index rather than those from an earlier
                                    // composition.
                                    SaveQuestionScoreAction(scoreToSave, onSaveQuestionScore, resultItem, questionIndex)
                                },
                            )
                            .padding(horizontal = 14.dp, vertical = 6.dp),
                        color = if (canSave) Color.White else AdminColors.secondaryTextColor().copy(alpha = 0.55f),
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.labelLarge,
                    )
                }
            }
        }
        return Unit
    }
}
