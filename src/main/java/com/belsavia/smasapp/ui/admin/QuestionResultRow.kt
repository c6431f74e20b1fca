/*
 * Renders one graded question of a student's quiz result as a block whose background depends on
 * correctness, with a status label taken from questionVisualState. Multiple-choice questions only
 * show the chosen and correct answers, while other questions show the written answer plus a score
 * field and a Save button. The field text lives in local state seeded from question.score. Save
 * parses it, clamps it to 0–10 and hands it with resultItem and question to onSaveQuestionScore.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.dto.AdminQuestionEvaluationItem
import app.dto.AdminStudentQuizResultItem
import com.belsavia.smasapp.ui.schedule.ScheduleUtils

@Composable
internal fun QuestionResultRow(
    question: AdminQuestionEvaluationItem,
    questionIndex: Int,
    colors: AssessmentCardColors,
    resultItem: AdminStudentQuizResultItem,
    onSaveQuestionScore: (AdminStudentQuizResultItem, AdminQuestionEvaluationItem, Double) -> Unit,
) {
    // The state is keyed on the result item, attempt and question number, so the field resets to
    // the stored score when any of these change, while typed text survives ordinary
    // recompositions. For example, a stored 7.0 starts the field as "7.0".
    var score by remember(resultItem, question.attemptId, question.questionNumber) {
        mutableStateOf(question.score.toString())
    }
    val state = questionVisualState(question)
    val cellColor = ScheduleUtils.getPeriodColor(question.isCorrect, colors)
    // Incorrect answers get white text, and correct ones get the default text color from colors.
    val textColor = if (question.isCorrect) colors.defaultTextColor else Color.White
    // This when has no else branch, so a new QuestionVisualState case forces a label to be added
    // here.
    val statusText = when (state) {
        QuestionVisualState.UNCHANGED_CORRECT -> "Correct"
        QuestionVisualState.UNCHANGED_INCORRECT -> "Incorrect"
        QuestionVisualState.CHANGED_CORRECT -> "Changed to Correct"
        QuestionVisualState.CHANGED_INCORRECT -> "Changed to Incorrect"
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(cellColor)
            .padding(horizontal = 12.dp, vertical = 10.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Text(
                text = "Question ${question.questionNumber}",
                style = MaterialTheme.typography.bodyMedium,
                color = textColor,
            )
            Text(
                text = statusText,
                style = MaterialTheme.typography.labelSmall,
                color = textColor,
            )
        }

        if (question.isMcq) {
            // A blank selection reads as "Unanswered", and no score editing is offered for
            // multiple-choice questions.
            Text(
                text = "Student answer: ${question.selectedAnswer.ifBlank { "Unanswered" }}. Correct answer: ${question.question.correctAnswer}.",
                style = MaterialTheme.typography.bodySmall,
                color = textColor,
                modifier = Modifier.padding(top = 4.dp),
            )
        } else {
            Text(
                text = "Student answer: ${question.answerText.ifBlank { "No answer submitted" }}.",
                style = MaterialTheme.typography.bodySmall,
                color = textColor,
                modifier = Modifier.padding(top = 4.dp),
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // weight(1f) lets the field take whatever width of the row is left after the Save
                // button.
                OutlinedTextField(
                    value = score,
                    onValueChange = { score = it },
                    label = { Text("Score (0-10)") },
                    singleLine = true,
                    modifier = Modifier.weight(1f),
                )
                // Unparsable or empty text saves 0.0, and values outside 0–10 are clamped. For
                // example, "12" saves 10.0, " 7.5 " saves 7.5 and "abc" saves 0.0.
                Button(
                    onClick = {
                        val parsed = score.trim().toDoubleOrNull() ?: 0.0
                        onSaveQuestionScore(resultItem, question, parsed.coerceIn(0.0, 10.0))
                    },
                ) {
                    Text("Save")
                }
            }
            // This checks the stored question.score, not the unsaved field text, so the note
            // follows what was last saved into the item.
            if (question.score == 0.0) {
                Text(
                    text = "The student did not pass this question.",
                    style = MaterialTheme.typography.bodySmall,
                    color = textColor,
                )
            }
        }
    }
}
