/*
 * Turns a quiz definition and its graded result JSON into a QuizReviewState, and renders that
 * state with Compose. buildReviewState starts from a typed QuizData and an optional result object.
 * It reorders the questions by the result's question_order and pairs each one with an evaluation,
 * a user answer and a correct answer. buildReviewStateFromResult does the same from one
 * result-detail object whose questions are raw JSON, pairing everything purely by position. Both
 * builders go through the JsonObject and JsonElement helpers here, which turn missing keys and
 * unreadable values into null, false or empty output. ReviewScreen and the card composables only
 * take a built state and hand the layout to the review UI composables.
 */
package app.avatar

import app.dto.QuestionType
import app.dto.QuizData
import app.dto.QuizQuestion
import com.belsavia.smasapp.ui.review.QuizReviewItem
import com.belsavia.smasapp.ui.review.QuizReviewState
import com.belsavia.smasapp.ui.review.QuizReviewExportPayload
import com.belsavia.smasapp.ui.review.ReviewScreenBody
import com.belsavia.smasapp.ui.review.ReviewScreenContent
import com.belsavia.smasapp.ui.review.ReviewItemCardContent
import com.belsavia.smasapp.ui.review.ReviewResultSummary
import com.belsavia.smasapp.ui.review.ReviewLabelValueContent
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Hosts the review in a Scaffold that hands the top bar and the body to other composables. The
 * export payload, progress flag, message and callbacks pass through to the body unchanged.
 */
@Composable()
public fun ReviewScreen(
  reviewState: QuizReviewState,
  onBackToDashboard: Function0<Unit>,
  exportPayload: QuizReviewExportPayload? = null,
  exporting: Boolean = false,
  exportMessage: String = "Preparing PDF...",
  onDownloadPdf: Function0<Unit> = {},
  onRetryExport: Function0<Unit> = {}
): Unit  {
  val colors: ColorScheme = MaterialTheme.colorScheme
  val listState: LazyListState = rememberLazyListState()
  // The effect restarts whenever title, score or date changes, so showing a different result jumps
  // the list back to its first item. Recompositions with the same three values do not scroll
  // again.
  LaunchedEffect(reviewState.quizTitle, reviewState.scoreDisplay,
  reviewState.dateTaken) {
    listState.scrollToItem(0)
  }
  Scaffold(topBar = @Composable {
    ReviewScreenContent(colors, reviewState, onBackToDashboard)
  }, content = @Composable { paddingValues ->
    ReviewScreenBody(colors, listState, exporting, exportMessage, reviewState, exportPayload,
        onDownloadPdf, onRetryExport, onBackToDashboard, paddingValues)
  })
}

/**
 * Fills its parent with a 55% black overlay and centres a surface card holding the message, so it
 * covers only what its parent covers.
 */
@Composable()
public fun LoadingMessage(message: String): Unit  {
  Box(
      modifier = Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.55f)),
      contentAlignment = Alignment.Center,
      content = @Composable() {
    Card(
        shape = RoundedCornerShape(24),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
        content = @Composable() {
      Column(horizontalAlignment = Alignment.CenterHorizontally, content = @Composable() {
        Text(text = message, color = MaterialTheme.colorScheme.onSurface)
      })
    })
  })
}

@Composable()
public fun AnswerCard(item: QuizReviewItem): Unit  {
  val colors: ColorScheme = MaterialTheme.colorScheme
  // Green for a correct item, red otherwise. isCorrect is false whenever the evaluation or its
  // flag was missing, so those items also show red.
  val earnedColor: Color = Color(if (item.isCorrect) 0xFF2E9F5B else 0xFFD14B4B)
  // Normalises the label so both display text and raw type values match. For example, " Multiple
  // select " trims to "Multiple select", becomes "Multiple_select", and then equals
  // "multiple_select" ignoring case.
  val isMultiple: Boolean = item.questionType.trim().replace(" ", "_").equals("multiple_select",
      ignoreCase = true)
  Card(
      modifier = Modifier.fillMaxWidth(),
      shape = RoundedCornerShape(14),
      colors = CardDefaults.cardColors(containerColor = colors.surface),
      border = BorderStroke(1.dp, colors.onSurface.copy(alpha = 0.1f)),
      content = @Composable() {
    ReviewItemCardContent(item, colors, isMultiple, earnedColor)
  })
}

/**
 * A label/value tile on a translucent surfaceVariant card. isVisible is passed straight to
 * ReviewLabelValueContent.
 */
@Composable()
public fun InfoRow(
  label: String,
  value: String,
  modifier: Modifier = Modifier,
  isVisible: Boolean = false
): Unit  {
  val colors: ColorScheme = MaterialTheme.colorScheme
  Card(modifier = modifier, shape = RoundedCornerShape(16),
      colors = CardDefaults.cardColors(containerColor = colors.surfaceVariant.copy(alpha = 0.4f)),
      content = @Composable() {
    ReviewLabelValueContent(label, colors, value, isVisible)
  })
}

@Composable()
public fun SummaryCard(reviewState: QuizReviewState): Unit  {
  val colors: ColorScheme = MaterialTheme.colorScheme
  Card(
      modifier = Modifier.fillMaxWidth(),
      shape = RoundedCornerShape(24),
      colors = CardDefaults.cardColors(containerColor = colors.surface),
      border = BorderStroke(1.dp, colors.primary.copy(alpha = 0.2f)),
      content = @Composable() {
    ReviewResultSummary(colors, reviewState)
  })
}

/**
 * Returns the elements only when the key holds a JSON array. A missing key, a JSON null or any
 * other type gives an empty list, so callers can map over the result without null checks.
 */
public fun JsonObject.getArrayOrEmpty(key: String): List<JsonElement> {
  val value: JsonElement? = getMemberOrNull(key)
  return if (value is JsonArray) getAsJsonArray(key).toList() else emptyList()
}

/**
 * Real booleans are read directly. Anything else is compared with "true" ignoring case, so the
 * string "TRUE" gives true while the number 1 gives false. Elements whose string form cannot be
 * read make asString throw, and the catch turns that into false.
 */
public fun JsonElement.toBooleanOrFalse(): Boolean  {
  try  {
    val primitive: JsonPrimitive? = this as? JsonPrimitive
    return if (primitive != null && primitive.isBoolean) asBoolean else
        asString.equals("true", ignoreCase = true)
  } catch (e: Throwable) {
    return false
  }
}

/**
 * Flattens any element to text. JSON null becomes an empty string, arrays are joined recursively
 * with ", ", and objects fall back to their JSON text. For example, [1, "a", null] gives "1, a, ".
 */
public fun JsonElement.toDisplayString(): String  = when {
  this is JsonNull -> ""
  this is JsonPrimitive -> when {
    isString -> asString
    isBoolean -> asBoolean.toString()
    isNumber -> asNumber.toString()
    else -> toString()
  }
  this is JsonArray -> joinToString(", ") { it.toDisplayString() }
  this is JsonObject -> toString()
  else -> toString()
}

/**
 * Number primitives go through asInt, which truncates, so 2.7 gives 2. Other elements are parsed
 * from their string form, so "3" gives 3 but "3.0" fails. Any exception, including one from a
 * non-primitive, becomes null.
 */
public fun JsonElement.toIntOrNull(): Int? {
  try  {
    val primitive: JsonPrimitive? = this as? JsonPrimitive
    return if (primitive != null && primitive.isNumber) asInt else asString.toInt()
  } catch (e: Throwable) {
    return null
  }
}

/**
 * resultJson may be null. In that case every item reads "Result detail unavailable", answers show
 * "No Answer", the score comes from fallbackScore, and answersReleased defaults to true.
 */
public fun buildReviewState(
  quizData: QuizData,
  resultJson: JsonObject?,
  fallbackScore: String?,
  fallbackDate: String?
): QuizReviewState {
  val score: String? = resultJson?.getMemberOrNull("score")?.toDisplayString()
  val total: String? = resultJson?.getMemberOrNull("total")?.toDisplayString()
  // percentage_final wins whenever the key is present, even if it is blank. percentage is read
  // only when percentage_final is absent.
  val percentage: String = resultJson?.getMemberOrNull("percentage_final")?.toDisplayString() ?:
      resultJson?.getMemberOrNull("percentage")?.toDisplayString() ?: "--"
  // A score and total that are both present give, for example, "8 / 10". Otherwise fallbackScore
  // is used as is, and "--" is used when that is blank too.
  val scoreDisplay: String = when {
    !score.isNullOrBlank() && !total.isNullOrBlank() -> "$score / $total"
    !fallbackScore.isNullOrBlank() -> fallbackScore
    else -> "--"
  }
  // The label is preferred. The minutes value is shown bare with no unit, so 12 gives "12".
  val timeSpent: String = resultJson?.getMemberOrNull("time_spent_label")?.toDisplayString()?.takeIf
  { it.isNotBlank() } ?: resultJson?.getMemberOrNull("time_spent_minutes")?.toDisplayString()?.takeIf
  { it.isNotBlank() } ?: "--"
  val userAnswers: List<JsonElement> = resultJson?.getArrayOrEmpty("user_answers") ?: emptyList()
  // Entries that do not read as integers are dropped from the order.
  val questionOrder: List<Int> = resultJson?.getArrayOrEmpty("question_order")?.mapNotNull {
      it.toIntOrNull() } ?: emptyList()
  // Evaluations are keyed by their own question_index. Entries with no readable index are left out
  // here but can still be reached by position through evaluations. For a duplicate index, toMap
  // keeps the last entry.
  val evaluationsByIndex: Map<Int, JsonObject> =
      resultJson?.getArrayOrEmpty("question_evaluations")?.mapNotNull { element ->
    (element as? JsonObject)?.let { evaluation ->
      evaluation.getMemberOrNull("question_index")?.toIntOrNull()?.let { it to evaluation }
    }
  }?.toMap() ?: emptyMap()
  val evaluations: List<JsonElement> = resultJson?.getArrayOrEmpty("question_evaluations") ?:
      emptyList()
  // Put the quiz questions into the order the result was taken in, keyed by the quiz's own order
  val quizQuestions: List<QuizQuestion> = if (quizData.questions.isEmpty() || questionOrder.isEmpty())
      quizData.questions else {
    // Maps each quiz question's own order value to the question. For example,
    // quizData.questionOrder [7, 3] maps 7 to the first question and 3 to the second. Questions
    // past the end of that list get no key.
    val questionsByIndex: LinkedHashMap<Int, QuizQuestion> = LinkedHashMap()
    quizData.questions.forEachIndexed { index, question ->
      quizData.questionOrder.getOrNull(index)?.let { questionsByIndex[it] = question }
    }
    // A result order of [3, 7] then yields the second question, then the first. Unknown values are
    // skipped, and if none match, the quiz's own order is used.
    questionOrder.mapNotNull { questionsByIndex[it] }.ifEmpty { quizData.questions }
  }
  // Each position pairs with user_answers and with the positional evaluation at the same index.
  val items: List<QuizReviewItem> = quizQuestions.mapIndexed { index, question ->
    val userAnswer: JsonElement? = userAnswers.getOrNull(index).takeIf { it !is JsonNull }
    // Chooses the key for the keyed evaluation lookup: the result's order value first, then the
    // quiz's, then the plain position.
    val displayIndex: Int = questionOrder.getOrNull(index) ?: quizData.questionOrder.getOrNull(index) ?:
        index
    // The keyed lookup comes first. The positional entry applies only when no evaluation has that
    // index, and a non-object found there counts as missing.
    val evaluation: JsonObject? = evaluationsByIndex[displayIndex] ?: evaluations.getOrNull(index) as?
        JsonObject
    val questionText: String =
        evaluation?.getMemberOrNull("question_text")?.toDisplayString()?.takeIf { it.isNotBlank() }
        ?: question.questionText
    // Server type text such as "multiple_select" becomes "Multiple select". Without an evaluation
    // the enum name is used, so MULTIPLE_SELECT gives "MULTIPLE SELECT".
    val questionType: String = evaluation?.getMemberOrNull("type")?.toDisplayString()?.replace("_", " ")
        ?.replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() } ?:
        question.type.name.replace("_", " ")
    // The graded text wins, unless it is blank or the literal string "null". Otherwise the raw
    // answer is formatted against the question, and "No Answer" is the last resort.
    val userAnswerText: String = evaluation?.getMemberOrNull("user_answer")?.takeIf { it !is JsonNull
        }?.toDisplayString()?.takeIf { it.isNotBlank() && it != "null" } ?:
        userAnswer?.takeIf { it !is JsonNull }?.let { formatAnswer(question, it) } ?: "No Answer"
    // For single-choice types, an integer is mapped to its option, so 2 with opts [A, B, C] gives
    // "C". An index past the options shows as the number, and a non-integer keeps its display
    // text. The result is null when the evaluation has no usable correct_answer.
    val correctAnswer: String? = evaluation?.getMemberOrNull("correct_answer")?.takeIf { it !is JsonNull
        }?.let { correctElement ->
      val correctText: String? = correctElement.toDisplayString().takeIf { it.isNotBlank() && it != "null" }
      when (question.type) {
        QuestionType.MCQ, QuestionType.TF, QuestionType.DROPDOWN -> correctElement.toIntOrNull()?.let {
            question.opts?.getOrNull(it) ?: it.toString() } ?: correctText
        else -> correctText
      }
    }
    // Earned 1 and points 2 give "Score: 1 / 2"; earned alone gives "Score: 1".
    val evaluationText: String = if (evaluation == null) "Result detail unavailable" else {
      val earned: String? = evaluation.getMemberOrNull("earned")?.toDisplayString()
      val points: String? = evaluation.getMemberOrNull("points")?.toDisplayString()
      val baseText: String = when {
        !earned.isNullOrBlank() && !points.isNullOrBlank() -> "Score: $earned / $points"
        !earned.isNullOrBlank() -> "Score: $earned"
        else -> "Result detail unavailable"
      }
      val gradingDetail: String? = evaluation.getMemberOrNull("grading_detail")?.toDisplayString()
          ?.takeIf { it.isNotBlank() }
      // Grading detail is appended on its own line only for multiple-select questions.
      if (question.type == QuestionType.MULTIPLE_SELECT && !gradingDetail.isNullOrBlank()) "$baseText\n$gradingDetail" else
          baseText
    }
    // questionNumber is the position in the reordered list plus one, not displayIndex.
    QuizReviewItem(questionNumber = index + 1, question = questionText,
        questionType = questionType, userAnswer = userAnswerText, correctAnswer = correctAnswer,
        evaluation = evaluationText, isCorrect = evaluation?.getMemberOrNull("is_correct")?.toBooleanOrFalse
        ( ) ?: false,)
  }
  // A present date_taken wins even when blank. The notice and remarks become null when blank.
  return QuizReviewState(quizTitle = quizData.title, scoreDisplay = scoreDisplay, percentage = percentage,
      dateTaken = resultJson?.getMemberOrNull("date_taken")?.toDisplayString() ?: fallbackDate ?:
      "Not available", timeSpentLabel = timeSpent, remarks = resultJson?.getMemberOrNull
      ( "remarks")?.toDisplayString()?.takeIf { it.isNotBlank() }, items = items,
      answersReleased = resultJson?.getMemberOrNull("answers_released")?.toBooleanOrFalse() ?: true,
      reviewNotice = resultJson?.getMemberOrNull("review_notice")?.toDisplayString()?.takeIf
      { it.isNotBlank() },)
}

/**
 * Items follow the order of the questions array and pair with user_answers and
 * question_evaluations purely by position, with no reordering. The title falls back to
 * fallbackTitle, then to "Quiz".
 */
public fun buildReviewStateFromResult(resultDetailJson: JsonObject, fallbackTitle: String?): QuizReviewState {
  val title: String? = resultDetailJson.getMemberOrNull("quiz_title")?.toDisplayString()?.takeIf {
      it.isNotBlank() }
  val score: String? = resultDetailJson.getMemberOrNull("score")?.toDisplayString()
  val total: String? = resultDetailJson.getMemberOrNull("total_items")?.toDisplayString()
  val percentage: String = resultDetailJson.getMemberOrNull("percentage")?.toDisplayString()?.takeIf {
      it.isNotBlank() } ?: "--"
  // Unlike buildReviewState, a score without total_items is shown alone, for example "8".
  val scoreDisplay: String = when {
    !score.isNullOrBlank() && !total.isNullOrBlank() -> "$score / $total"
    !score.isNullOrBlank() -> score
    else -> "--"
  }
  val questions: List<JsonElement> = resultDetailJson.getArrayOrEmpty("questions")
  val userAnswers: List<JsonElement> = resultDetailJson.getArrayOrEmpty("user_answers")
  val evaluations: List<JsonElement> = resultDetailJson.getArrayOrEmpty("question_evaluations")
  val items: List<QuizReviewItem> = questions.mapIndexed { index, questionElement ->
    val question: JsonObject? = questionElement as? JsonObject
    val evaluation: JsonObject? = evaluations.getOrNull(index) as? JsonObject
    val rawType: String? = question?.getMemberOrNull("type")?.toDisplayString()
    val questionText: String = question?.getMemberOrNull("q")?.toDisplayString() ?: ""
    // "multiple_select" becomes "Multiple select"; a missing type gives an empty label.
    val typeText: String = (rawType ?: "").replace("_", " ").replaceFirstChar {
        if (it.isLowerCase()) it.titlecase() else it.toString() }
    val userAnswer: JsonElement? = userAnswers.getOrNull(index)?.takeIf { it !is JsonNull }
    // A question element that is not an object, or a missing or JSON null answer, gives "No
    // Answer" without consulting the evaluation.
    val userAnswerText: String =
        if (question == null || userAnswer == null) "No Answer" else formatAnswerDetail(question, evaluation,
        userAnswer, rawType)
    // The correct answer is still looked up from the evaluation when the question is not an
    // object.
    val correctAnswer: String? = formatCorrectAnswer(question, evaluation, rawType)
    val evaluationText: String = if (evaluation == null) "Result detail unavailable" else {
      val earned: String? = evaluation?.getMemberOrNull("earned")?.toDisplayString()
      val points: String? = evaluation?.getMemberOrNull("points")?.toDisplayString()
      if (!earned.isNullOrBlank() && !points.isNullOrBlank()) "Score: $earned / $points" else
          if (!earned.isNullOrBlank()) "Score: $earned" else "Result detail unavailable"
    }
    QuizReviewItem(questionNumber = index + 1, question = questionText, questionType = typeText, userAnswer
        = userAnswerText, correctAnswer = correctAnswer, evaluation = evaluationText,
        isCorrect = evaluation?.getMemberOrNull("is_correct")?.toBooleanOrFalse() ?: false,)
  }
  // Unlike buildReviewState, a blank date_taken falls through to "Not available".
  return QuizReviewState(quizTitle = title ?: fallbackTitle ?: "Quiz", scoreDisplay
      = scoreDisplay, percentage = percentage, dateTaken =
      resultDetailJson.getMemberOrNull("date_taken")?.toDisplayString()?.takeIf
      { it.isNotBlank() } ?: "Not available", timeSpentLabel =
      resultDetailJson.getMemberOrNull("time_spent_label")?.toDisplayString()?.takeIf { it.isNotBlank() } ?:
      resultDetailJson.getMemberOrNull("time_spent_minutes")?.toDisplayString()?.takeIf { it.isNotBlank() } ?:
      "--", remarks = resultDetailJson.getMemberOrNull("remarks")?.toDisplayString()?.takeIf { it.isNotBlank() },
        items = items, answersReleased = resultDetailJson.getMemberOrNull("answers_released")?.toBooleanOrFalse
      ( ) ?: true, reviewNotice = resultDetailJson.getMemberOrNull("review_notice")?.toDisplayString()?.takeIf {
      it.isNotBlank() },)
}

/**
 * Returns the stored element for a present key, and that element may be JsonNull. Callers filter
 * JsonNull or the "null" text themselves.
 */
public fun JsonObject.getMemberOrNull(key: String): JsonElement? = if (has(key)) get(key) else null

/**
 * Picks the answer shape by question type: an index for single choice, an index array for multiple
 * select and ranking, an object for matching, and an array for enumeration. When the element does
 * not have the expected shape, its plain display text is shown.
 */
private fun formatAnswer(question: QuizQuestion, userAnswer: JsonElement): String = when (question.type) {
  QuestionType.MCQ, QuestionType.TF, QuestionType.DROPDOWN -> {
    val displayIndex: Int? = userAnswer.toIntOrNull()
    displayIndex?.let { question.opts?.getOrNull(it) ?: it.toString() } ?:
        userAnswer.toDisplayString()
  }

  // Ranking indices resolve against items and multiple-select indices against opts. For example,
  // [0, 2] with opts [A, B, C] gives "A, C". An empty array gives "No Answer".
  QuestionType.MULTIPLE_SELECT, QuestionType.RANKING -> {
    val array: JsonArray? = userAnswer as? JsonArray
    array?.mapNotNull {
      val displayIndex: Int? = it.toIntOrNull()
      displayIndex?.let { if (question.type == QuestionType.RANKING) question.items?.getOrNull(it)
          ?: it.toString() else question.opts?.getOrNull(it) ?: it.toString() } ?: it.toDisplayString()
    }?.joinToString(", ")?.ifBlank { "No Answer" } ?: userAnswer.toDisplayString()
  }

  QuestionType.MATCHING -> {
    val obj: JsonObject? = userAnswer as? JsonObject
    // Pairs are sorted by key, so {"b":"2","a":"1"} gives "a -> 1" and then "b -> 2", on separate
    // lines.
    obj?.entrySet()?.sortedBy { it.key }?.joinToString("\n") { (key, value) ->
      "$key -> ${value.toDisplayString()}"
    } ?: userAnswer.toDisplayString()
  }

  QuestionType.ENUMERATION -> {
    val array: JsonArray? = userAnswer as? JsonArray
    array?.joinToString(", ") { it.toDisplayString() }?.ifBlank { "No Answer" } ?:
        userAnswer.toDisplayString()
  }

  else -> userAnswer.toDisplayString()
}

/**
 * Uses the same shapes as formatAnswer, but reads raw question JSON and lowercase type strings,
 * and first weighs the evaluation's user_answer text.
 */
private fun formatAnswerDetail(
  question: JsonObject,
  evaluation: JsonObject?,
  userAnswer: JsonElement,
  rawType: String?
): String  {
  val type: String = rawType ?: ""
  // The graded text wins unless it is only raw indices (or a raw JSON object for matching)
  val evaluatedAnswer: String? = evaluation?.getMemberOrNull("user_answer")?.takeIf { it !is JsonNull
      }?.toDisplayString()?.takeIf { it.isNotBlank() && it != "null" }
  return when (type) {
    "mcq", "tf", "dropdown" -> {
      // Graded text made only of digits, such as "2", is treated as an index and resolved through
      // opts instead. Any other text is shown as is.
      if (evaluatedAnswer != null && !Regex("^\\d+$").matches(evaluatedAnswer)) evaluatedAnswer else {
        val displayIndex: Int? = userAnswer.toIntOrNull()
        displayIndex?.let {
          question.getArrayOrEmpty("opts").getOrNull(it)?.toDisplayString() ?: it.toString()
        } ?: userAnswer.toDisplayString()
      }
    }

    "multiple_select", "ranking" -> {
      // The regex matches digit lists such as "0, 2" or "1,3". Those are rebuilt from the raw
      // array so that options show as text.
      if (evaluatedAnswer != null && !Regex("^\\d+(,\\s*\\d+)*$").matches(evaluatedAnswer)) evaluatedAnswer
      else if (userAnswer !is JsonArray) userAnswer.toDisplayString()
      else userAnswer.asJsonArray.mapNotNull {
        val displayIndex: Int? = it.toIntOrNull()
        displayIndex?.let { index ->
          val parent: List<JsonElement> = question.getArrayOrEmpty(if (type == "ranking") "items" else "opts")
          parent.getOrNull(index)?.toDisplayString() ?: index.toString()
        } ?: it.toDisplayString()
      }.joinToString(", ").ifBlank { "No Answer" }
    }

    "matching" -> {
      // Graded text containing "{" is taken as raw JSON. The object is then re-rendered as sorted
      // "key -> value" lines.
      if (evaluatedAnswer != null && !evaluatedAnswer.contains("{")) evaluatedAnswer
      else if (userAnswer !is JsonObject) userAnswer.toDisplayString()
      else userAnswer.asJsonObject.entrySet().sortedBy { it.key }.joinToString("\n") { (key, value) ->
          "$key -> ${value.toDisplayString()}" }
    }

    "enumeration" -> {
      // Any non-blank graded text is used as is.
      if (evaluatedAnswer != null) evaluatedAnswer
      else if (userAnswer !is JsonArray) userAnswer.toDisplayString()
      else userAnswer.asJsonArray.joinToString(", ") { it.toDisplayString() }.ifBlank { "No Answer" }
    }

    else -> evaluatedAnswer ?: userAnswer.toDisplayString()
  }
}

/**
 * Enumeration reads expected_answer first. The other types take the question's ans or
 * correct_order key before the evaluation's correct_answer, then map indices to option or item
 * text. Returns null when nothing usable is found.
 */
private fun formatCorrectAnswer(
  question: JsonObject?,
  evaluation: JsonObject?,
  rawType: String?
): String? {
  val type: String = rawType ?: ""
  if (type == "enumeration") {
    val expected: JsonElement? = question?.getMemberOrNull("expected_answer")
    if (expected != null && expected !is JsonNull) {
      // An expected array is joined, and an empty join returns null. A blank or "null" scalar also
      // returns null. Only a missing or JSON null expected_answer falls through to the general
      // lookup.
      return if (expected is JsonArray) expected.asJsonArray.joinToString(", ") { it.toDisplayString() }
          .ifBlank { null } else expected.toDisplayString().takeIf { it.isNotBlank() && it != "null" }
    }
  }
  // The question's own key takes precedence over the graded correct answer
  val element: JsonElement = when (type) {
    "mcq", "tf", "dropdown", "multiple_select" -> question?.getMemberOrNull("ans")
    "ranking" -> question?.getMemberOrNull("correct_order")
    else -> null
  } ?: evaluation?.getMemberOrNull("correct_answer") ?: return null
  // A JSON null stored under ans or correct_order ends the lookup here, because the elvis above
  // skips only absent keys.
  if (element is JsonNull) return null
  val correctText: String? = element.toDisplayString().takeIf { it.isNotBlank() && it != "null" }
  // Without the question object, indices cannot be mapped, so the plain text is returned.
  if (question == null) return correctText
  return when (type) {
    "mcq", "tf", "dropdown" -> {
      // An integer index becomes the matching option text. A number past the options shows as
      // itself, and a non-integer keeps correctText.
      val displayIndex: Int? = element.toIntOrNull()
      displayIndex?.let {
        question.getArrayOrEmpty("opts").getOrNull(it)?.toDisplayString() ?: it.toString()
      } ?: correctText
    }

    "multiple_select", "ranking" -> {
      // For example, correct_order [2, 0] with items [X, Y, Z] gives "Z, X". An empty array yields
      // an empty string.
      if (element !is JsonArray) correctText else element.asJsonArray.mapNotNull {
        val displayIndex: Int? = it.toIntOrNull()
        displayIndex?.let { index ->
          val options: List<JsonElement> = question.getArrayOrEmpty(if (type == "ranking") "items" else "opts")
          options.getOrNull(index)?.toDisplayString() ?: index.toString()
        } ?: it.toDisplayString()
      }.joinToString(", ").ifBlank { correctText ?: "" }
    }

    else -> correctText
  }
}
