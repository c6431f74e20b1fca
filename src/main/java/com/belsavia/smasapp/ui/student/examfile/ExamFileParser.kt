package com.belsavia.smasapp.ui.student.examfile

import com.belsavia.smasapp.data.model.Question
import com.belsavia.smasapp.ui.admin.offline.CryptoUtils
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import kotlin.math.roundToLong

/**
 * Parses and validates exam files, extracting their header fields, and
 * normalizes exam answers for comparison.
 */
object ExamFileParser {

    /** 16 lowercase hex digits. */
    private val examIdPattern = Regex("[0-9a-f]{16}")

    /** Leading, optionally negative, decimal number. */
    private val LEADING_NUMBER = Regex("^-?\\d+(?:\\.\\d+)?")

    /**
     * Leading number of [s], or null when it doesn't start with one.
     * Negative values keep their sign.
     */
    fun parseLeadingNumber(s: String): Double? =
        LEADING_NUMBER.find(s)?.value?.toDoubleOrNull()

    /**
     * Normalize a word answer: trim, collapse whitespace, strip surrounding
     * punctuation, case-fold (unless `keepCase`), then naive singularization.
     *
     * Variation-tolerant, by design: "flowers," == "flower", "Trees" == "tree".
     */
    fun normalizeWord(value: String, keepCase: Boolean): String {
        var s = value.trim()
        // Returns early so whitespace-only input yields "" before any other step runs.
        if (s.isEmpty()) return ""
        s = s.replace(Regex("\\s+"), " ")
        // Strip leading/trailing whitespace and punctuation one char at a time;
        // a hyphen is never stripped.
        val flex = " \t\r\n.,;:!?\"'`()[]{}"
        var start = 0
        var end = s.length
        // The bounds make the loops stop at the empty string, so input made only of punctuation,
        // like "?!", returns "".
        while (start < end && flex.indexOf(s[start]) >= 0) start++
        while (end > start && flex.indexOf(s[end - 1]) >= 0) end--
        s = s.substring(start, end)
        if (!keepCase) s = s.lowercase()
        // Singular / plural — naive suffix stripping.
        if (s.endsWith("ies") && s.length > 4) s = s.dropLast(3) + "y"
        else if (s.endsWith("es") && s.length > 3) {
            // Only these endings drop "es"; other words ending in "es" (like "notes" or "games")
            // are left unchanged, so "games" stays "games" and does not become "game".
            if (listOf("ses", "xes", "zes", "ches", "shes", "oes").any { s.endsWith(it) }) {
                s = s.dropLast(2)
            }
        } else if (s.endsWith("s") && s.length > 3 && !s.endsWith("ss")) {
            s = s.dropLast(1)
        }
        return s
    }

    /** A multiply sign between two identifier chars, with any whitespace around it.
     *  Lookarounds, so the neighbouring chars are not consumed. */
    private val FORMULA_X =
        Regex("(?<=[\\p{L}\\p{N}_])\\s*[x\u00c3\u0192\u00e2\u20ac\u201d*\u00d7]\\s*(?=[\\p{L}\\p{N}_])")

    /**
     * Normalize a fill-in-the-blank answer: [normalizeWord], then drop multiply
     * signs between identifier chars and all whitespace (`2 x 3` == `2x3`).
     */
    fun normalizeAnswer(value: String, keepCase: Boolean): String {
        val w = normalizeWord(value, keepCase)
        // An empty word returns here, so the formula and whitespace removal only run on non-empty
        // text.
        if (w.isEmpty()) return ""
        return w
            .replace(FORMULA_X, "")
            .replace(Regex("\\s+"), "")
    }

    /**
     * Resolve a multiple-choice answer to an option index. A number is the
     * index itself; a string is read as a number, or else as the text of one of
     * [q]'s options. Returns null when it can't be resolved.
     */
    fun resolveChoiceIndex(q: Question?, v: Any?): Int? = when (v) {
        is Number -> v.toInt()
        is String -> v.toIntOrNull() ?: q?.opts?.indexOf(v)?.takeIf { it >= 0 }
        else -> null
    }

    /** Round [d] to two decimals, halves rounding up. Throws on NaN. */
    fun roundToCents(d: Double): Double {
        // For example, 2.345 scales to 234.5, rounds to 235 and comes back as 2.35.
        val scaled = d * 100.0
        val rounded = scaled.roundToLong()
        return rounded / 100.0
    }

    /**
     * Parse and validate an exam file: reject wrong formats, newer versions and
     * damaged files, and pull the header fields out of the envelope.
     */
    @Throws(ExamFileException::class)
    fun parseExamFile(text: String): ExamFileInfo {
        // Any parse failure, and any top-level value that isn't an object, ends up as null and is
        // reported as not an exam file.
        val file = try {
            JsonParser.parseString(text.trim()).asJsonObject
        } catch (e: Throwable) {
            null
        } ?: throw ExamFileException("This isn't a SMAS exam file.")

        if (file.stringField("format") != "smasexam") {
            throw ExamFileException("This isn't a SMAS exam file.")
        }
        // A missing "v" counts as version 0, so files without it are accepted.
        if ((file["v"]?.asInt ?: 0) > 1) {
            throw ExamFileException("This exam file needs a newer SMAS. Update SMAS, then open it again.")
        }

        // The id is lowercased before the check, so uppercase hex ids pass and are stored in
        // lowercase.
        val examId = file.stringField("examId").lowercase()
        if (!examIdPattern.matches(examId) || file.stringField("data").isBlank()) {
            throw ExamFileException("This exam file is damaged.")
        }

        // Every sound entry must be a primitive; a nested value makes asString throw.
        val sounds = file.getAsJsonObject("sounds")
            ?.entrySet()?.associate { it.key to it.value.asString }
            ?: emptyMap()

        return ExamFileInfo(
            examId = examId,
            quizId = file["quizId"]?.asInt ?: 0,
            title = file.stringField("title").ifBlank { "Exam" },
            quizType = file.stringField("quizType"),
            subject = file.stringField("subject"),
            className = file.stringField("className"),
            instructor = file.stringField("instructor"),
            instruction = file.stringField("instruction"),
            durationSec = file["durationSec"]?.asInt ?: 300,
            maxViolations = (file["maxViolations"]?.asInt ?: 3).coerceIn(1, 10),
            shuffleQuestions = file["shuffleQuestions"]?.asBoolean == true,
            showAnswers = file["showAnswers"]?.asBoolean == true,
            requirePin = file["requirePin"]?.asBoolean == true,
            calculatorEnabled = file["calculator"]?.asBoolean != false,
            questionCount = file["questionCount"]?.asInt ?: 0,
            totalPoints = file["totalPoints"]?.asInt ?: 0,
            sounds = sounds,
            raw = file
        )
    }

    /** [bytes] as unpadded URL-safe base64. */
    fun base64UrlEncode(bytes: ByteArray): String =
        CryptoUtils.toBase64(bytes)
            .replace('+', '-').replace('/', '_').trimEnd('=')

    /** Read a string field (`""` when absent / non-string). */
    private fun JsonObject.stringField(key: String): String =
        (this[key] as? JsonPrimitive)?.asString.orEmpty()
}
