/*
 * Turns a stored quiz result, given as Gson JSON, into a QuizReviewState and draws it with Compose
 * as a summary card and one card per question. One builder works from a result-detail object
 * alone, reading question text, options and answer keys from its embedded "questions" array. The
 * other combines a loaded QuizData with a result object and matches each question to its
 * evaluation through stored question-order indices. Both builders fill blanks with placeholder
 * strings such as "--", "No Answer" or "Result detail unavailable" instead of failing. The small
 * JsonObject and JsonElement helpers at the end turn missing, null or malformed JSON into empty
 * values, nulls or false.
 */
package com.belsavia.smasapp.ui.review

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belsavia.smasapp.data.model.Question
import com.belsavia.smasapp.data.model.QuestionType
import com.belsavia.smasapp.data.model.QuizData
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.util.Locale

/**
 * Builds the review state from a result-detail object that carries its own questions, so no
 * QuizData is needed. The "questions", "user_answers" and "question_evaluations" arrays are
 * matched by position alone.
 */
fun buildQuizReviewStateFromResultDetail(
    resultDetailJson: JsonObject,
    fallbackQuizTitle: String? = null
): QuizReviewState {
    // A title that is missing or blank falls back to the caller's title, then to the literal
    // "Quiz".
    val quizTitle = resultDetailJson.primitive("quiz_title")?.asDisplayString()
        ?.takeIf { it.isNotBlank() }
        ?: fallbackQuizTitle
        ?: "Quiz"

    val scoreRaw = resultDetailJson.primitive("score")?.asDisplayString()
    val totalRaw = resultDetailJson.primitive("total_items")?.asDisplayString()
    // With score 8 and total_items 10 this gives "8 / 10". A score with no total shows just "8",
    // and a missing score shows "--" even when a total is present.
    val scoreDisplay = when {
        !scoreRaw.isNullOrBlank() && !totalRaw.isNullOrBlank() -> "$scoreRaw / $totalRaw"
        !scoreRaw.isNullOrBlank() -> scoreRaw
        else -> "--"
    }

    val percentageDisplay = resultDetailJson.primitive("percentage")?.asDisplayString()
        ?.takeIf { it.isNotBlank() }
        ?: "--"

    val dateTaken = resultDetailJson.primitive("date_taken")?.asDisplayString()
        ?.takeIf { it.isNotBlank() }
        ?: "Not available"

    // The text label is preferred. If it is missing or blank, the raw minute value is shown as it
    // stands.
    val timeSpent = resultDetailJson.primitive("time_spent_label")?.asDisplayString()
        ?.takeIf { it.isNotBlank() }
        ?: resultDetailJson.primitive("time_spent_minutes")?.asDisplayString()
            ?.takeIf { it.isNotBlank() }
        ?: "--"

    val remarksText = resultDetailJson.primitive("remarks")?.asDisplayString()
        ?.takeIf { it.isNotBlank() }

    // A missing flag counts as released. A flag that is present but not a boolean or "true" string
    // counts as not released.
    val answersReleased = resultDetailJson.primitive("answers_released")?.asBooleanSafe() ?: true
    val reviewNotice = resultDetailJson.primitive("review_notice")?.asDisplayString()
        ?.takeIf { it.isNotBlank() }

    val originalQuestions = resultDetailJson.array("questions")
    val userAnswers = resultDetailJson.array("user_answers")
    val questionEvaluations = resultDetailJson.array("question_evaluations")

    // Each item is numbered by its position in "questions", counting from 1. If a question entry
    // is not an object, its detail is null and its answer text becomes "No Answer".
    val questionItems = originalQuestions.mapIndexed { index, questionElement ->
        val questionDetail = questionElement.takeIf { it.isJsonObject }?.asJsonObject
        val evaluation = questionEvaluations.getOrNull(index)?.takeIf { it.isJsonObject }?.asJsonObject
        val questionText = questionDetail?.primitive("q")?.asDisplayString().orEmpty()
        // The raw type key is made readable: "multiple_select" becomes "Multiple select".
        // ReviewQuestionItem later turns the space back into an underscore to recognise the type.
        val questionType = questionDetail?.primitive("type")?.asDisplayString().orEmpty()
            .replace("_", " ")
            .replaceFirstChar { ch -> if (ch.isLowerCase()) ch.titlecase() else ch.toString() }

        val userAnswerText = formatReviewAnswerFromDetail(
            questionDetail,
            userAnswers.getOrNull(index),
            evaluation
        )

        val correctAnswerText = formatCorrectAnswerFromDetail(questionDetail, evaluation)
        val earnedDisplay = buildEarnedDisplayFromDetail(evaluation)
        // A question with no evaluation is treated as incorrect, so its answer is drawn in the
        // incorrect-answer color.
        val isCorrect = evaluation?.primitive("is_correct")?.asBooleanSafe() ?: false

        QuizReviewItem(
            number = index + 1,
            questionText = questionText,
            questionType = questionType,
            userAnswerText = userAnswerText,
            correctAnswerText = correctAnswerText,
            earnedDisplay = earnedDisplay,
            isCorrect = isCorrect
        )
    }

    return QuizReviewState(
        quizTitle = quizTitle,
        scoreDisplay = scoreDisplay,
        percentageDisplay = percentageDisplay,
        dateTaken = dateTaken,
        timeSpent = timeSpent,
        remarks = remarksText,
        questionItems = questionItems,
        answersReleased = answersReleased,
        reviewNotice = reviewNotice
    )
}

/**
 * Builds the review state from the quiz as it is loaded now, plus an optional result object.
 * Questions are put back into the order stored with the result before answers and evaluations are
 * attached. With a null result object, every field takes its fallback and no answers are shown.
 */
fun buildQuizReviewState(
    quizData: QuizData,
    resultJson: JsonObject?,
    fallbackScoreDisplay: String? = null,
    fallbackDateTaken: String? = null,
): QuizReviewState {
    val scoreRaw = resultJson?.primitive("score")?.asDisplayString()
    val totalRaw = resultJson?.primitive("total")?.asDisplayString()
    // Unlike the detail builder, a score without a total is not shown alone. The caller's fallback
    // display is used instead, then "--".
    val scoreDisplay = when {
        !scoreRaw.isNullOrBlank() && !totalRaw.isNullOrBlank() -> "$scoreRaw / $totalRaw"
        !fallbackScoreDisplay.isNullOrBlank() -> fallbackScoreDisplay
        else -> "--"
    }

    val percentageDisplay = resultJson?.primitive("percentage_final")?.asDisplayString()
        ?: resultJson?.primitive("percentage")?.asDisplayString()
        ?: "--"

    val dateTaken = resultJson?.primitive("date_taken")?.asDisplayString()
        ?: fallbackDateTaken
        ?: "Not available"

    val timeSpent = resultJson?.primitive("time_spent_label")?.asDisplayString()
        ?.takeIf { it.isNotBlank() }
        ?: resultJson?.primitive("time_spent_minutes")?.asDisplayString()
            ?.takeIf { it.isNotBlank() }
        ?: "--"
    val remarksText = resultJson?.primitive("remarks")?.asDisplayString()
        ?.takeIf { it.isNotBlank() }
    val answersReleased = resultJson?.primitive("answers_released")?.asBooleanSafe() ?: true
    val reviewNotice = resultJson?.primitive("review_notice")?.asDisplayString()
        ?.takeIf { it.isNotBlank() }

    val userAnswers = resultJson?.array("user_answers").orEmpty()
    val questionEvaluations = resultJson?.array("question_evaluations").orEmpty()
    // Entries in "question_order" that are not integers are dropped, so the list can be shorter
    // than the question list.
    val questionOrder = resultJson
        ?.array("question_order")
        ?.mapNotNull { it.asIntSafe() }
        .orEmpty()

    // Evaluations are keyed by their own "question_index", the question's original index. Entries
    // without that field are skipped, and a duplicate index keeps the later entry.
    val evaluationsByOriginalIndex = questionEvaluations.mapNotNull { evaluationElement ->
        val evaluation = evaluationElement.takeIf { it.isJsonObject }?.asJsonObject ?: return@mapNotNull null
        val originalIndex = evaluation.primitive("question_index")?.asIntSafe() ?: return@mapNotNull null
        originalIndex to evaluation
    }.toMap()

    val orderedQuestions = alignQuestionsToStoredOrder(
        currentQuestions = quizData.questions,
        currentQuestionOrder = quizData.questionOrder,
        storedQuestionOrder = questionOrder
    )

    // Here `index` is the position on screen. User answers are read by that position, and
    // evaluations are read by the original index behind it.
    val questionItems = orderedQuestions.mapIndexed { index, question ->
        val answer = userAnswers.getOrNull(index)
        // The original index comes from the stored order, then the quiz's current order, then the
        // position itself. With a stored order of [3, 1], the item at position 0 looks up the
        // evaluation whose question_index is 3. If no evaluation matches, the one at the same
        // position in the array is used.
        val renderedQuestionOrder = questionOrder.getOrNull(index) ?: quizData.questionOrder.getOrNull(index) ?: index
        val evaluation = evaluationsByOriginalIndex[renderedQuestionOrder]
            ?: questionEvaluations.getOrNull(index)?.takeIf { it.isJsonObject }?.asJsonObject

        // Text stored in the evaluation is preferred over the current question text, so the review
        // shows the wording that was graded.
        val questionText = evaluation?.primitive("question_text")?.asDisplayString()
            ?.takeIf { it.isNotBlank() }
            ?: question.q
        // The evaluation's type is shown in the same form as in the detail builder, like "Multiple
        // select". The enum fallback keeps upper case, so MULTIPLE_SELECT is shown as "MULTIPLE
        // SELECT".
        val questionType = evaluation?.primitive("type")?.asDisplayString()
            ?.replace("_", " ")
            ?.replaceFirstChar { ch -> if (ch.isLowerCase()) ch.titlecase() else ch.toString() }
            ?: question.type.name.replace("_", " ")

        val userAnswerText = formatReviewAnswer(question, answer, evaluation)
        val correctAnswerText = formatCorrectAnswer(question, evaluation)
        val earnedDisplay = buildEarnedDisplay(question, evaluation)
        val isCorrect = evaluation?.primitive("is_correct")?.asBooleanSafe() ?: false

        QuizReviewItem(
            number = index + 1,
            questionText = questionText,
            questionType = questionType,
            userAnswerText = userAnswerText,
            correctAnswerText = correctAnswerText,
            earnedDisplay = earnedDisplay,
            isCorrect = isCorrect
        )
    }

    return QuizReviewState(
        quizTitle = quizData.title,
        scoreDisplay = scoreDisplay,
        percentageDisplay = percentageDisplay,
        dateTaken = dateTaken,
        timeSpent = timeSpent,
        remarks = remarksText,
        questionItems = questionItems,
        answersReleased = answersReleased,
        reviewNotice = reviewNotice
    )
}

// Rebuilds the question list in the order stored with the result, matching questions by their original index.
private fun alignQuestionsToStoredOrder(
    currentQuestions: List<Question>,
    currentQuestionOrder: List<Int>,
    storedQuestionOrder: List<Int>
): List<Question> {
    // An empty quiz yields an empty list even when a stored order exists.
    if (currentQuestions.isEmpty()) return emptyList()
    if (storedQuestionOrder.isEmpty()) return currentQuestions

    // Maps each original index to its question. With current questions [A, B, C] and current order
    // [2, 0, 1], the map is {2:A, 0:B, 1:C}. Questions beyond the end of the order list are left
    // out.
    val byOriginalIndex = currentQuestions.mapIndexedNotNull { currentIndex, question ->
        currentQuestionOrder.getOrNull(currentIndex)?.let { originalIndex -> originalIndex to question }
    }.toMap()

    // A stored order of [0, 1, 2] then yields [B, C, A]. Stored indices with no matching question
    // are dropped.
    val alignedQuestions = storedQuestionOrder.mapNotNull { originalIndex ->
        byOriginalIndex[originalIndex]
    }
    // If no stored index matches any question, the current order is kept so the review is never
    // left empty.
    return if (alignedQuestions.isNotEmpty()) alignedQuestions else currentQuestions
}

/**
 * Composes the review screen: a top bar, a scrolling list built by ReviewQuizScreenLazyContent,
 * and an export overlay while `isExporting` is true.
 */
@Composable
fun ReviewQuizScreen(
    reviewState: QuizReviewState,
    onBackToDashboard: () -> Unit,
    exportPayload: QuizReviewExportPayload? = null,
    isExporting: Boolean = false,
    exportStatusText: String = "Preparing PDF...",
    onPrintResults: () -> Unit = {},
    onDownloadPdf: () -> Unit = {}
) {
    val colorScheme = MaterialTheme.colorScheme
    val listState = rememberLazyListState()

    // Scrolls back to the first item whenever the title, score or date changes, so a new result
    // does not open at the old scroll position.
    LaunchedEffect(reviewState.quizTitle, reviewState.scoreDisplay, reviewState.dateTaken) {
        listState.scrollToItem(0)
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { ReviewTitleText(reviewState, colorScheme) },
                navigationIcon = { ReviewTopBarContent(onBackToDashboard, colorScheme) },
                colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
                    containerColor = colorScheme.surface
                )
            )
        }
    ) { innerPadding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(colorScheme.background)
                .padding(innerPadding)
        ) {
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 16.dp),
                state = listState,
                contentPadding = PaddingValues(vertical = 16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
            // The builder call returns a block that is run at once with this LazyListScope as its
            // argument, which adds the list's items.
            ReviewQuizScreenLazyContent(
                reviewState = reviewState,
                exportPayload = exportPayload,
                isExporting = isExporting,
                colors = colorScheme,
                onPrintResults = onPrintResults,
                onDownloadPdf = onDownloadPdf,
                onBackToDashboard = onBackToDashboard
            )(this)
            }

            // The overlay is placed after the list inside the same Box, so it is drawn over the
            // list.
            if (isExporting) {
            ExportLoadingOverlay(statusText = exportStatusText)
            }
        }
    }
}

@Composable
internal fun ExportLoadingOverlay(statusText: String) {
    // Fills the whole area with a half-transparent black backdrop and centres a card showing a
    // spinner and the status text.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.55f)),
        contentAlignment = Alignment.Center
    ) {
        Card(
            shape = RoundedCornerShape(24.dp),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface)
        ) {
            Column(
                modifier = Modifier.padding(horizontal = 28.dp, vertical = 24.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(14.dp)
            ) {
                CircularProgressIndicator(
                    color = MaterialTheme.colorScheme.primary,
                    strokeWidth = 4.dp
                )
                Text(
                    text = statusText,
                    color = MaterialTheme.colorScheme.onSurface,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleSmall
                )
                Text(
                    text = "Please wait while the app prepares your result file.",
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.72f),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
    }
}

/**
 * Shows the score large, then four stat tiles in two rows of two: percentage, date, time spent and
 * release status.
 */
@Composable
internal fun ReviewSummaryCard(reviewState: QuizReviewState) {
    val colorScheme = MaterialTheme.colorScheme
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(24.dp),
        colors = CardDefaults.cardColors(containerColor = colorScheme.surface),
        border = BorderStroke(1.dp, colorScheme.primary.copy(alpha = 0.2f))
    ) {
        Column(
            modifier = Modifier.padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Text(
                "FINAL RESULT",
                color = colorScheme.primary,
                style = MaterialTheme.typography.labelSmall,
                letterSpacing = 2.sp,
                fontWeight = FontWeight.Bold
            )
            Text(
                reviewState.scoreDisplay,
                color = colorScheme.onSurface,
                fontSize = 36.sp,
                fontWeight = FontWeight.Black
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.Top
            ) {
                ReviewStatCard(
                    label = "Final Grade",
                    value = reviewState.percentageDisplay,
                    modifier = Modifier.weight(1f)
                )
                // The date is often longer than the other values, so it uses the smaller compact
                // font. Each tile holds only one line of text.
                ReviewStatCard(
                    label = "Submitted",
                    value = reviewState.dateTaken,
                    modifier = Modifier.weight(1f),
                    compactValue = true
                )
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.Top
            ) {
                ReviewStatCard(
                    label = "Time Spent",
                    value = reviewState.timeSpent,
                    modifier = Modifier.weight(1f)
                )
                ReviewStatCard(
                    label = "Review",
                    value = if (reviewState.answersReleased) "Released" else "On Hold",
                    modifier = Modifier.weight(1f)
                )
            }
            // When answers are held back, the server's review notice is shown if it has one.
            // Otherwise a fixed message is shown.
            Text(
                text = if (reviewState.answersReleased) {
                    "Result data loaded from the server."
                } else {
                    reviewState.reviewNotice ?: "Admin releases results after the exam session."
                },
                color = colorScheme.onSurface.copy(alpha = 0.8f),
                style = MaterialTheme.typography.bodyMedium,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Each tile shows an upper-cased label above a bold value. `Locale.ROOT` keeps the upper-casing
 * the same in every device language.
 */
@Composable
private fun ReviewStatCard(
    label: String,
    value: String,
    modifier: Modifier = Modifier,
    compactValue: Boolean = false
) {
    val colorScheme = MaterialTheme.colorScheme
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(
            containerColor = colorScheme.surfaceVariant.copy(alpha = 0.4f)
        )
    ) {
        Column(modifier = Modifier.padding(14.dp)) {
            Text(
                text = label.uppercase(Locale.ROOT),
                color = colorScheme.onSurface.copy(alpha = 0.65f),
                fontSize = 10.sp,
                fontWeight = FontWeight.Bold
            )
            Spacer(modifier = Modifier.height(4.dp))
            // maxLines = 1 clips longer values instead of growing the tile, so both tiles in a row
            // keep the same height.
            Text(
                text = value,
                color = colorScheme.onSurface,
                fontSize = if (compactValue) 12.sp else 16.sp,
                fontWeight = FontWeight.Bold,
                maxLines = 1
            )
        }
    }
}

@Composable
internal fun ReviewQuestionItem(
    item: QuizReviewItem
) {
    val colorScheme = MaterialTheme.colorScheme
    // This one color marks the answer box as right or wrong. The expected-answer box below always
    // uses the correct-answer color.
    val answerStateColor = if (item.isCorrect) Color(0xFF2E9F5B) else Color(0xFFD14B4B)
    // Both "Multiple select" and "multiple_select" match here, because spaces are turned into
    // underscores and case is ignored.
    val isMultipleSelect = item.questionType.trim()
        .replace(" ", "_")
        .equals("multiple_select", ignoreCase = true)

    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(14.dp),
        colors = CardDefaults.cardColors(containerColor = colorScheme.surface),
        border = BorderStroke(1.dp, colorScheme.onSurface.copy(alpha = 0.1f))
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Surface(
                    shape = RoundedCornerShape(4.dp),
                    color = colorScheme.primary.copy(alpha = 0.1f)
                ) {
                    // QuestionNumberLabel returns a composable block, and it is invoked right away
                    // inside the Surface.
                    QuestionNumberLabel(item, colorScheme)()
                }
                Spacer(modifier = Modifier.padding(horizontal = 4.dp))
                Text(
                    text = item.questionType,
                    style = MaterialTheme.typography.labelSmall,
                    color = colorScheme.onSurface.copy(alpha = 0.65f)
                )
            }

            Text(
                text = item.questionText,
                style = MaterialTheme.typography.bodyLarge,
                color = colorScheme.onSurface,
                fontWeight = FontWeight.Medium
            )
            if (isMultipleSelect) {
                Text(
                    text = "Note: Each wrong choice cancels one correct choice.",
                    style = MaterialTheme.typography.labelSmall,
                    color = colorScheme.onSurface.copy(alpha = 0.62f),
                    fontSize = 10.sp
                )
            }

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(answerStateColor.copy(alpha = 0.12f), RoundedCornerShape(10.dp))
                    .border(1.dp, answerStateColor.copy(alpha = 0.2f), RoundedCornerShape(10.dp))
                    .padding(12.dp)
            ) {
                Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    Text(
                        text = "Your Answer",
                        fontWeight = FontWeight.Bold,
                        color = colorScheme.onSurface.copy(alpha = 0.7f)
                    )
                    Text(
                        text = item.userAnswerText,
                        color = answerStateColor,
                        fontWeight = FontWeight.Bold
                    )
                    // The line under the answer comes from the earned-score builders, for example
                    // "Score: 1.5 / 2". It can also be "Result detail unavailable", and for
                    // multiple-select it may have a second line.
                    Text(
                        text = item.earnedDisplay,
                        color = colorScheme.onSurface.copy(alpha = 0.7f),
                        fontSize = 12.sp
                    )
                }
            }

            val correctAnswerText = item.correctAnswerText
            // The expected-answer box is left out when there is no answer key to show, for example
            // when a correct answer resolves to an empty string.
            if (!correctAnswerText.isNullOrBlank()) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color(0xFF2E9F5B).copy(alpha = 0.12f), RoundedCornerShape(10.dp))
                        .border(
                            1.dp,
                            Color(0xFF2E9F5B).copy(alpha = 0.2f),
                            RoundedCornerShape(10.dp)
                        )
                        .padding(12.dp)
                ) {
                    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                        Text(
                            text = "Expected Answer",
                            fontWeight = FontWeight.Bold,
                            color = colorScheme.onSurface.copy(alpha = 0.7f)
                        )
                        Text(
                            text = correctAnswerText,
                            color = Color(0xFF2E9F5B),
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
            }
        }
    }
}

/**
 * Formats the earned line for the QuizData path. With earned 1.5 and points 2 it gives "Score: 1.5
 * / 2". With only earned it gives "Score: 1.5". Without earned it gives the unavailable text.
 */
private fun buildEarnedDisplay(question: Question, evaluation: JsonObject?): String {
    if (evaluation == null) return "Result detail unavailable"

    val earnedValue = evaluation.primitive("earned")?.asDisplayString()
    val pointsValue = evaluation.primitive("points")?.asDisplayString()
    val baseDisplay = when {
        !earnedValue.isNullOrBlank() && !pointsValue.isNullOrBlank() ->
            "Score: $earnedValue / $pointsValue"
        !earnedValue.isNullOrBlank() ->
            "Score: $earnedValue"
        else -> "Result detail unavailable"
    }

    // Only multiple-select questions get the server's "grading_detail" text, added on a new line
    // under the score.
    return if (question.type == QuestionType.MULTIPLE_SELECT) {
        evaluation.primitive("grading_detail")?.asDisplayString().orEmpty()
            .takeIf { it.isNotBlank() }
            ?.let { detail -> "$baseDisplay\n$detail" }
            ?: baseDisplay
    } else {
        baseDisplay
    }
}

/**
 * Formats the user's answer for the QuizData path. Text already resolved in the evaluation wins.
 * Otherwise the raw answer is turned into labels using the current question's options and items.
 */
private fun formatReviewAnswer(question: Question, answer: JsonElement?, evaluation: JsonObject?): String {
    // A JSON null, a blank value or the literal string "null" is not accepted as an answer, so the
    // raw answer is used instead.
    val evaluationAnswer = evaluation?.primitive("user_answer")
        ?.takeIf { !it.isJsonNull }
        ?.asDisplayString()
        ?.takeIf { it.isNotBlank() && it != "null" }

    if (evaluationAnswer != null) return evaluationAnswer
    if (answer == null || answer.isJsonNull) return "No Answer"

    return when (question.type) {
        QuestionType.MCQ, QuestionType.TF, QuestionType.DROPDOWN -> {
            val index = answer.asIntSafe()
            // An index is turned into its option label. An index outside the options list is shown
            // as the number itself, and a value that is not an integer is shown as it is.
            if (index != null) question.opts?.getOrNull(index) ?: index.toString() else answer.asDisplayString()
        }

        QuestionType.MULTIPLE_SELECT -> {
            if (!answer.isJsonArray) return answer.asDisplayString()
            answer.asJsonArray
                .map { element ->
                    element.asIntSafe()?.let { index -> question.opts?.getOrNull(index) ?: index.toString() }
                        ?: element.asDisplayString()
                }
                .joinToString(", ")
                .ifBlank { "No Answer" }
        }

        QuestionType.MATCHING -> {
            if (!answer.isJsonObject) return answer.asDisplayString()
            // Matching answers map left-item indices to right-item indices. Keys are sorted as
            // numbers, and keys that are not numbers go last. For example, {"1":0,"0":2} becomes
            // two lines: left 0 with right 2, then left 1 with right 0.
            answer.asJsonObject.entrySet()
                .sortedBy { (key, _) -> key.toIntOrNull() ?: Int.MAX_VALUE }
                .joinToString("\n") { (leftKey, rightValue) ->
                    val leftIndex = leftKey.toIntOrNull()
                    val leftLabel = leftIndex?.let { question.leftItems?.getOrNull(it) } ?: leftKey
                    val rightIndex = rightValue.asIntSafe()
                    val rightLabel = rightIndex?.let { question.rightItems?.getOrNull(it) } ?: rightValue.asDisplayString()
                    "$leftLabel -> $rightLabel"
                }
        }

        QuestionType.RANKING -> {
            if (!answer.isJsonArray) return answer.asDisplayString()
            answer.asJsonArray
                .map { element ->
                    element.asIntSafe()?.let { index -> question.items?.getOrNull(index) ?: index.toString() }
                        ?: element.asDisplayString()
                }
                .joinToString(", ")
                .ifBlank { "No Answer" }
        }

        QuestionType.ENUMERATION -> {
            if (!answer.isJsonArray) return answer.asDisplayString()
            answer.asJsonArray
                .joinToString(", ") { item -> FormatReviewAnswerFn(item) }
                .ifBlank { "No Answer" }
        }

        else -> answer.asDisplayString()
    }
}

/**
 * Shows the evaluation's correct answer for the QuizData path. Choice types map an index to its
 * option label. Every other type shows the value as display text, and arrays are joined with ", ".
 */
private fun formatCorrectAnswer(question: Question, evaluation: JsonObject?): String? {
    val correctAnswer = evaluation?.primitive("correct_answer") ?: return null
    if (correctAnswer.isJsonNull) return null

    val displayValue = correctAnswer.asDisplayString()
        .takeIf { it.isNotBlank() && it != "null" }

    return when (question.type) {
        QuestionType.MCQ, QuestionType.TF, QuestionType.DROPDOWN -> {
            correctAnswer.asIntSafe()?.let { index ->
                question.opts?.getOrNull(index) ?: index.toString()
            } ?: displayValue
        }
        else -> displayValue
    }
}

/**
 * Formats the same score line as buildEarnedDisplay, but without the multiple-select detail,
 * because it has no question type to check.
 */
private fun buildEarnedDisplayFromDetail(evaluation: JsonObject?): String {
    if (evaluation == null) return "Result detail unavailable"

    val earnedValue = evaluation.primitive("earned")?.asDisplayString()
    val pointsValue = evaluation.primitive("points")?.asDisplayString()

    return when {
        !earnedValue.isNullOrBlank() && !pointsValue.isNullOrBlank() ->
            "Score: $earnedValue / $pointsValue"
        !earnedValue.isNullOrBlank() ->
            "Score: $earnedValue"
        else -> "Result detail unavailable"
    }
}

/**
 * Formats the user's answer for the detail path. The question's lower-case "type" key decides
 * whether the evaluation's text is already readable or the raw answer has to be resolved again
 * from the embedded options and items.
 */
private fun formatReviewAnswerFromDetail(
    questionDetail: JsonObject?,
    answer: JsonElement?,
    evaluation: JsonObject?
): String {
    val evaluationAnswer = evaluation?.primitive("user_answer")
        ?.takeIf { !it.isJsonNull }
        ?.asDisplayString()
        ?.takeIf { it.isNotBlank() && it != "null" }

    // A missing question detail or a missing or null raw answer returns "No Answer", even when the
    // evaluation has its own user_answer text.
    if (questionDetail == null || answer == null || answer.isJsonNull) {
        return "No Answer"
    }

    return when (questionDetail.primitive("type")?.asDisplayString().orEmpty()) {
        "mcq", "tf", "dropdown" -> {
            // If the evaluation answer is only digits, such as "2", it is an index. In that case
            // it is resolved through "opts" instead of being shown as a bare number.
            if (evaluationAnswer != null && !evaluationAnswer.matches(Regex("^\\d+$"))) {
                return evaluationAnswer
            }
            val index = answer.asIntSafe()
            if (index != null) {
                questionDetail.array("opts").getOrNull(index)?.asDisplayString() ?: index.toString()
            } else {
                answer.asDisplayString()
            }
        }
        "multiple_select" -> {
            // An evaluation answer such as "0, 2" is a list of indices, so it is rebuilt from the
            // raw array. Any other text is shown as given.
            if (evaluationAnswer != null && !evaluationAnswer.matches(Regex("^\\d+(,\\s*\\d+)*$"))) {
                return evaluationAnswer
            }
            if (!answer.isJsonArray) return answer.asDisplayString()
            answer.asJsonArray
                .map { element ->
                    element.asIntSafe()?.let { index ->
                        questionDetail.array("opts").getOrNull(index)?.asDisplayString() ?: index.toString()
                    } ?: element.asDisplayString()
                }
                .joinToString(", ")
                .ifBlank { "No Answer" }
        }
        "matching" -> {
            // An evaluation answer that is a JSON object comes out of asDisplayString as object
            // text containing "{", so it is rebuilt into "left -> right" lines. Plain text is used
            // as it is.
            if (evaluationAnswer != null && !evaluationAnswer.contains("{")) {
                return evaluationAnswer
            }
            if (!answer.isJsonObject) return answer.asDisplayString()
            answer.asJsonObject.entrySet()
                .sortedBy { (key, _) -> key.toIntOrNull() ?: Int.MAX_VALUE }
                .joinToString("\n") { (leftKey, rightValue) ->
                    val leftIndex = leftKey.toIntOrNull()
                    val leftLabel = leftIndex?.let { questionDetail.array("left_items").getOrNull(it)?.asDisplayString() } ?: leftKey
                    val rightIndex = rightValue.asIntSafe()
                    val rightLabel = rightIndex?.let { questionDetail.array("right_items").getOrNull(it)?.asDisplayString() }
                        ?: rightValue.asDisplayString()
                    "$leftLabel -> $rightLabel"
                }
        }
        "ranking" -> {
            if (evaluationAnswer != null && !evaluationAnswer.matches(Regex("^\\d+(,\\s*\\d+)*$"))) {
                return evaluationAnswer
            }
            if (!answer.isJsonArray) return answer.asDisplayString()
            answer.asJsonArray
                .map { element ->
                    element.asIntSafe()?.let { index ->
                        questionDetail.array("items").getOrNull(index)?.asDisplayString() ?: index.toString()
                    } ?: element.asDisplayString()
                }
                .joinToString(", ")
                .ifBlank { "No Answer" }
        }
        "enumeration" -> {
            // For enumeration, any evaluation text is accepted as it is, with no check on its
            // form.
            if (evaluationAnswer != null) return evaluationAnswer
            if (!answer.isJsonArray) return answer.asDisplayString()
            answer.asJsonArray
                .joinToString(", ") { item -> FormatReviewAnswerFromDetailFn(item) }
                .ifBlank { "No Answer" }
        }
        else -> evaluationAnswer ?: answer.asDisplayString()
    }
}

/**
 * Finds the expected answer for the detail path and turns indices into labels from the question's
 * own lists.
 */
private fun formatCorrectAnswerFromDetail(
    questionDetail: JsonObject?,
    evaluation: JsonObject?
): String? {
    val questionType = questionDetail?.primitive("type")?.asDisplayString().orEmpty()
    // For enumeration, a present, non-null "expected_answer" decides the result alone. If it turns
    // out blank, null is returned without looking at any other source.
    if (questionType == "enumeration") {
        val expectedAnswer = questionDetail?.primitive("expected_answer")
        if (expectedAnswer != null && !expectedAnswer.isJsonNull) {
            return when {
                expectedAnswer.isJsonArray -> expectedAnswer.asJsonArray
                    .joinToString(", ") { item -> FormatCorrectAnswerFromDetailFn(item) }
                    .takeIf { it.isNotBlank() }
                else -> expectedAnswer.asDisplayString().takeIf { it.isNotBlank() && it != "null" }
            }
        }
    }

    // The question's own answer key takes precedence over the evaluation's correct_answer.
    val correctAnswer = when (questionType) {
        "dropdown", "tf", "mcq", "multiple_select" -> questionDetail?.primitive("ans")
        "ranking" -> questionDetail?.primitive("correct_order")
        else -> null
    } ?: evaluation?.primitive("correct_answer") ?: return null
    if (correctAnswer.isJsonNull) return null

    val displayValue = correctAnswer.asDisplayString()
        .takeIf { it.isNotBlank() && it != "null" }

    // Without question detail, the type is empty and nothing can be turned into a label, so the
    // plain display text is returned.
    if (questionDetail == null) return displayValue

    return when (questionType) {
        "dropdown", "tf", "mcq" -> {
            correctAnswer.asIntSafe()?.let { index ->
                questionDetail.array("opts").getOrNull(index)?.asDisplayString() ?: index.toString()
            } ?: displayValue
        }
        "multiple_select" -> {
            if (!correctAnswer.isJsonArray) return displayValue
            // If the answer key is an empty array, this join is blank and falls back to the
            // display text. That text is also blank for an empty array, so the result is "" and
            // the expected-answer box is hidden.
            correctAnswer.asJsonArray
                .map { item ->
                    item.asIntSafe()?.let { index ->
                        questionDetail.array("opts").getOrNull(index)?.asDisplayString() ?: index.toString()
                    } ?: item.asDisplayString()
                }
                .joinToString(", ")
                .ifBlank { displayValue.orEmpty() }
        }
        "ranking" -> {
            if (!correctAnswer.isJsonArray) return displayValue
            correctAnswer.asJsonArray
                .map { item ->
                    item.asIntSafe()?.let { index ->
                        questionDetail.array("items").getOrNull(index)?.asDisplayString() ?: index.toString()
                    } ?: item.asDisplayString()
                }
                .joinToString(", ")
                .ifBlank { displayValue.orEmpty() }
        }
        else -> displayValue
    }
}

/**
 * Returns the member under any key, whatever its kind. A key stored as JSON null gives JsonNull
 * rather than Kotlin null, and asDisplayString turns that into "".
 */
private fun JsonObject.primitive(key: String): JsonElement? {
    return if (has(key)) get(key) else null
}

/**
 * A missing key or a value that is not an array gives an empty list, so index lookups with
 * getOrNull return null instead of throwing.
 */
private fun JsonObject.array(key: String): List<JsonElement> {
    return if (has(key) && get(key).isJsonArray) getAsJsonArray(key).toList() else emptyList()
}

/**
 * Turns any JSON value into text for display. Null becomes "". Strings are returned without
 * quotes. Arrays are joined with ", ". Objects are written out as JSON text, and the matching
 * check in formatReviewAnswerFromDetail relies on that.
 */
internal fun JsonElement.asDisplayString(): String {
    return when {
        isJsonNull -> ""
        isJsonPrimitive -> {
            val primitive = asJsonPrimitive
            when {
                primitive.isString -> primitive.asString
                primitive.isBoolean -> primitive.asBoolean.toString()
                primitive.isNumber -> primitive.asNumber.toString()
                else -> primitive.toString()
            }
        }
        isJsonArray -> asJsonArray.joinToString(", ") { element ->
            AsDisplayStringFn(element)
        }
        isJsonObject -> asJsonObject.toString()
        else -> toString()
    }
}

/**
 * Accepts a JSON number or a string of digits such as "3". Any other value, including arrays,
 * objects and non-numeric strings, gives null because every exception is caught.
 */
private fun JsonElement.asIntSafe(): Int? {
    return try {
        if (isJsonPrimitive && asJsonPrimitive.isNumber) asInt else asString.toInt()
    } catch (_: Throwable) {
        null
    }
}

/**
 * Accepts a JSON boolean or the string "true" in any case. Anything else, or any exception, gives
 * false.
 */
private fun JsonElement.asBooleanSafe(): Boolean {
    return try {
        if (isJsonPrimitive && asJsonPrimitive.isBoolean) asBoolean else asString.equals("true", ignoreCase = true)
    } catch (_: Throwable) {
        false
    }
}
