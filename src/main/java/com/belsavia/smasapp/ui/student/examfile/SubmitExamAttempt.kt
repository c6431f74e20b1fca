/*
 * Grades one exam attempt on the device and turns it into a signed result code. Raw answers are
 * first compacted into a JSON array in bank order, and scoring then reads only that array, so
 * compacting must come first. The score, reason and answers go into a short-keyed payload signed
 * with exam.resultKey. The attempt is saved as submitted, the quiz session is cleared, a sound is
 * played and the Compose state is updated. Pending attempts are then synced on the IO dispatcher.
 */
package com.belsavia.smasapp.ui.student.examfile

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.QuizRepository
import com.belsavia.smasapp.ui.admin.offline.CryptoUtils
import com.belsavia.smasapp.ui.common.AssessmentSoundPlayer
import com.belsavia.smasapp.ui.student.examfile.ExamFileParser.base64UrlEncode
import com.belsavia.smasapp.ui.student.examfile.ExamFileParser.normalizeAnswer
import com.belsavia.smasapp.ui.student.examfile.ExamFileParser.normalizeWord
import com.belsavia.smasapp.ui.student.examfile.ExamFileParser.parseLeadingNumber
import com.belsavia.smasapp.ui.student.examfile.ExamFileParser.resolveChoiceIndex
import com.belsavia.smasapp.ui.student.examfile.ExamFileParser.roundToCents
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.util.TreeMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun submitExamAttempt(
    context: Context,
    exam: ExamSnapshot,
    answers: Map<Int, Any?>,
    store: ExamFileStore,
    remaining: Int,
    username: String,
    studentName: String,
    onComplete: (Boolean) -> Unit,
    running: MutableState<ExamSnapshot?>,
    openId: MutableState<String?>,
    version: MutableIntState
) {
    val quizStore = QuizRepository(context)
    // The focus-loss count is read here, before clearQuizSession runs further down, and is used
    // both in the reason and in the payload.
    val violationCount = quizStore.getFocusLossCount(exam.quizData.id, exam.quizData.attemptToken)
    val bank = exam.bank
    // q can be null when a bank entry has no matching quiz question; resolveChoiceIndex and the
    // ranking branch are given that nullable value.
    val qById = exam.quizData.questions.associateBy { it.id }
    // One compact entry per bank question, in bank order; unanswered questions stay JsonNull
    val compactAnswers = JsonArray()
    bank.forEach { p ->
        val q = qById[p.id]
        val value = answers[p.id]
        compactAnswers.add(
            if (value == null) JsonNull.INSTANCE else when (p.type) {
                "dropdown", "tf", "mcq" -> resolveChoiceIndex(q, value)?.let(::JsonPrimitive) ?: JsonNull.INSTANCE
                "matching" -> JsonObject().apply {
                    (value as? Map<*, *>)?.forEach { (left, right) ->
                        resolveChoiceIndex(q, right)?.let { addProperty(left.toString(), it.toString()) }
                    }
                }
                "ranking" -> JsonArray().apply {
                    // Numbers are kept as given and strings become their index in q.items; unknown
                    // strings are dropped, so the array can be shorter than the answer.
                    val items = q?.items.orEmpty()
                    (value as? List<*>)?.forEach { item ->
                        when (item) {
                            is Number -> add(item.toInt())
                            is String -> items.indexOf(item).takeIf { it >= 0 }?.let(::add)
                        }
                    }
                }
                "enumeration" -> JsonArray().apply {
                    // A Map answer is copied into a TreeMap ordered by ExamNumberComparator, so
                    // its values come out in key order rather than insertion order; null items
                    // become empty strings.
                    when (value) {
                        is Collection<*> -> value.forEach { add(it?.toString().orEmpty()) }
                        is Map<*, *> -> TreeMap<Any?, Any?>(ExamNumberComparator()).apply { putAll(value) }.values.forEach { add(it?.toString().orEmpty()) }
                        else -> add(value.toString())
                    }
                }
                "multiple_select" -> JsonArray().apply {
                    if (value is Collection<*>) {
                        // Duplicates are removed and indices sorted, so choices resolving to 2, 0,
                        // 2 are stored as [0, 2].
                        value.mapNotNull { resolveChoiceIndex(q, it) }.distinct().sorted().forEach(::add)
                    }
                }
                else -> JsonPrimitive(value.toString())
            }
        )
    }

    var earned = 0.0
    var totalPoints = 0
    bank.forEachIndexed { index, p ->
        totalPoints += p.points
        val answer = if (index < compactAnswers.size()) compactAnswers.get(index) else JsonNull.INSTANCE
        earned += when (p.type) {
            "fill_blank", "short_answer" -> {
                // JsonNull or any non-primitive becomes an empty string, which the blank check
                // below scores as 0.
                val student = if (answer is JsonPrimitive) answer.asString else ""
                val cs = p.json.get("cs")?.asBoolean == true
                val expected = p.strList("expected").map { it.trim() }.filter { it.isNotEmpty() }
                val s = normalizeWord(student.trim(), cs)
                val v = normalizeAnswer(student.trim(), cs)
                if (student.isBlank() || expected.isEmpty()) 0.0 else {
                    // A match needs equal normalizeWord forms or equal non-empty normalizeAnswer
                    // forms. Otherwise leading numbers decide: when neither side has one,
                    // substring containment in either direction counts; when only one side has
                    // one, there is no match; when both have one, they must be equal.
                    val sNum = parseLeadingNumber(s)
                    if (expected.any { oneRaw ->
                        val one = normalizeWord(oneRaw, cs)
                        val oneValue = normalizeAnswer(oneRaw, cs)
                        if (one.isEmpty()) false
                        else if (s == one || (v.isNotEmpty() && oneValue.isNotEmpty() && v == oneValue)) true
                        else {
                            val oneNum = parseLeadingNumber(one)
                            // The s.isNotEmpty() check stops an empty student form from matching,
                            // since every string contains the empty string.
                            if (oneNum == null && sNum == null) s.contains(one) || (s.isNotEmpty() && one.contains(s))
                            else oneNum != null && sNum != null && oneNum == sNum
                        }
                    }) p.points.toDouble() else 0.0
                }
            }
            "dropdown", "tf", "mcq" -> {
                val correct = p.json.get("ans")?.asInt
                // A missing "ans" makes correct null, which never equals an Int, so the question
                // earns 0.
                if (answer.isJsonPrimitive && answer.asJsonPrimitive.isNumber && correct == answer.asInt) p.points.toDouble() else 0.0
            }
            "multiple_select" -> {
                val selected = (answer as? JsonArray)?.mapNotNull { runCatching { it.asInt }.getOrNull() }?.toSet().orEmpty()
                val expected = p.intList("ans").toSet()
                val optionCount = p.strList("opts").size
                // Selecting every option earns nothing
                val all = optionCount > 0 && selected.size == optionCount && (0 until optionCount).all(selected::contains)
                val correct = selected.count { it in expected }
                val wrong = selected.size - correct
                // Each wrong pick cancels one right pick, floored at zero. With 4 points, expected
                // {0,2} and selected {0,2,3}: 2 correct minus 1 wrong = 1, so 4 * 1 / 2 = 2.0.
                if (all || expected.isEmpty()) 0.0 else roundToCents(p.points.toDouble() * maxOf(0, correct - wrong) / expected.size)
            }
            "matching" -> {
                val selected = answer as? JsonObject ?: JsonObject()
                val pairs = p.json.getAsJsonArray("pairs")?.map { it.asJsonArray }?.map { it[0].asInt to it[1].asInt }.orEmpty()
                // Keys and values are compared as strings, because compacting stored the left key
                // and the resolved right index with toString(). Pair [1,3] counts only if the
                // answer has "1": "3".
                val correct = pairs.count { (l, r) -> selected.get(l.toString())?.takeIf { it !is JsonNull }?.asString == r.toString() }
                // Credit is proportional, so 2 of 3 correct pairs on a 3-point question gives 2.0
                // before roundToCents.
                if (pairs.isEmpty()) 0.0 else roundToCents(p.points.toDouble() * correct / pairs.size)
            }
            "enumeration" -> {
                val cs = p.json.get("cs")?.asBoolean == true
                val studentItems = if (answer is JsonArray) answer.map { it.asString }.map { it.trim() }.filter { it.isNotEmpty() }.map { normalizeWord(it, cs) }.filter { it.isNotEmpty() } else emptyList()
                val expectedItems = p.strList("expected").map { it.trim() }.filter { it.isNotEmpty() }.map { normalizeWord(it, cs) }.filter { it.isNotEmpty() }.toMutableList()
                val expectedCount = expectedItems.size
                if (expectedCount == 0) 0.0 else {
                    var correct = 0
                    // Each expected item can be matched only once
                    studentItems.forEach { item ->
                        val hit = expectedItems.indexOfFirst { exp -> item == exp || item.contains(exp) || exp.contains(item) }
                        if (hit >= 0) { expectedItems.removeAt(hit); correct += 1 }
                    }
                    roundToCents(p.points.toDouble() * correct / expectedCount)
                }
            }
            "ranking" -> {
                val selected = if (answer is JsonArray) answer.mapNotNull { runCatching { it.asInt }.getOrNull() } else emptyList()
                val expected = p.intList("order")
                // Positions are compared one by one over the shorter length. Expected [2,0,1]
                // against selected [2,1,0] matches only index 0, which earns a third of the
                // points.
                val correct = (0 until minOf(selected.size, expected.size)).count { selected[it] == expected[it] }
                if (expected.isEmpty()) 0.0 else roundToCents(p.points.toDouble() * correct / expected.size)
            }
            else -> 0.0
        }
    }

    // Earned is rounded again after summing, because the per-question values are added as doubles.
    val score = Grade(roundToCents(earned), totalPoints)

    val completedAt = System.currentTimeMillis()
    val attempt = store.getAttempt(exam.info.examId)
    // Violations are checked before time, so an attempt that hit both limits reports the
    // violations.
    val reason = when {
        violationCount >= exam.info.maxViolations -> "${exam.info.maxViolations} anti-cheat violation(s)"
        remaining <= 0 -> "Time expired"
        else -> "Student submitted"
    }
    // "ri" and "c" are always -1 and an empty string here; "a" is the same compact array used for
    // scoring.
    val resultPayload = JsonObject().apply {
        addProperty("v", 1); addProperty("e", exam.info.examId); addProperty("q", exam.info.quizId)
        addProperty("u", username); addProperty("n", studentName); addProperty("ri", -1)
        addProperty("c", ""); add("a", compactAnswers); addProperty("vi", violationCount)
        addProperty("t0", attempt.startedAt); addProperty("t1", completedAt); addProperty("r", reason)
        addProperty("sc", score.earned); addProperty("tp", score.total)
    }
    // Result code format: SMAS1.<encoded payload>.<encoded signature>
    val encodedBody = base64UrlEncode(Gson().toJson(resultPayload).toByteArray(Charsets.UTF_8))
    // The HMAC covers the ASCII text of the encoded body, not the raw JSON, so a verifier must
    // hash the middle segment exactly as it appears in the code.
    val resultCode = "SMAS1.$encodedBody.${base64UrlEncode(CryptoUtils.hmacSha256(exam.resultKey, encodedBody.toByteArray(Charsets.US_ASCII)))}"

    // The record is stored with sendState "waiting" before the sync call below runs.
    store.saveAttempt(
        attempt.copy(status = "submitted", submittedAt = completedAt, score = score.earned, total = score.total,
            violations = violationCount, reason = reason, resultCode = resultCode,
            sendState = "waiting", sendMessage = ""))
    quizStore.clearQuizSession(exam.quizData.id, exam.quizData.attemptToken)
    AssessmentSoundPlayer.playScoreSound(
        context = context,
        selectedSounds = exam.info.sounds,
        kind = when {
            // A zero total is sent to "scoreBelow" first; otherwise 0 == 0 would pick
            // "scoreExact".
            score.total == 0 -> "scoreBelow"
            // Comparing earned*100 with total*75 after rounding tests the 75% mark in whole units.
            // With total 8 the mark is 600: 6.0 earned is exact and 6.01 (601) is above.
            Math.round(score.earned * 100) > Math.round(score.total * 75.0) -> "scoreAbove"
            Math.round(score.earned * 100) == Math.round(score.total * 75.0) -> "scoreExact"
            else -> "scoreBelow"
        }
    )
    onComplete(true)
    running.value = null
    openId.value = exam.info.examId
    // The version is bumped before the sync so observers see the submitted attempt at once. It is
    // bumped again after the sync so they also see any change the sync makes.
    version.intValue++
    withContext(Dispatchers.IO) { pendingAttemptSync(username, context) }
    version.intValue++
}
