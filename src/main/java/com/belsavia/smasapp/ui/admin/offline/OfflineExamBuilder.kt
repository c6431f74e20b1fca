/*
 * Turns a quiz and its questions into a self-contained offline exam. Each question is first
 * checked and rebuilt as a plain map, and all problems are gathered and thrown together. A random
 * six-digit access code is then drawn, and a key derived from it encrypts the questions, the
 * roster and a fresh result key with AES-GCM. The ciphertext and the readable exam settings form
 * one config, which is put into an HTML template next to an inlined QR library. The same config,
 * tagged with a format name and a PIN flag, becomes a companion app file.
 */
package com.belsavia.smasapp.ui.admin.offline

import com.google.gson.Gson
import app.dto.AdminQuizDetailItem
import app.dto.AdminQuizQuestionItem
import java.security.SecureRandom
import java.util.Locale
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.math.floor
import kotlin.math.max

object OfflineExamBuilder {

    /**
     * Codes are strings of decimal digits, so there are 10^6 possible codes, minus the ten
     * single-digit repeats and any codes already used.
     */
    const val ACCESS_CODE_LENGTH = 6
    const val MIN_RESET_CODE_LENGTH = 6

    /**
     * A type is checked against this set after trimming and lowercasing, and a missing or blank
     * type has already become "mcq".
     */
    private val supportedTypes = setOf(
        "mcq",
        "multiple_select",
        "tf",
        "short_answer",
        "fill_blank",
        "matching",
        "ranking",
        "dropdown",
        "enumeration"
    )

    // Trims every line and drops trailing empty ones; a blank line left in between makes the list invalid.
    fun normalizeLines(lines: List<String>): List<String>? {
        val trimmed = lines.map { it.trim() }
        val lastContentIndex = trimmed.indexOfLast { it.isNotEmpty() }
        // Example: ["a ", "", "b", " ", ""] trims and keeps ["a", "", "b"], which still holds a
        // blank, so the result is null. An all-blank or empty input gives an empty list, not null.
        val kept = if (lastContentIndex < 0) emptyList() else trimmed.take(lastContentIndex + 1)
        return if (kept.any { it.isEmpty() }) null else kept
    }

    /**
     * Checks run in this order and the first failure wins, so a short code is reported before a
     * mismatch or a space.
     */
    fun validateResetCode(code: String, confirm: String): String? = when {
        code.length < MIN_RESET_CODE_LENGTH ->
            "Reset code must be at least $MIN_RESET_CODE_LENGTH characters."
        code != confirm -> "Reset codes do not match."
        code.any { it.isWhitespace() } -> "Reset code cannot contain spaces."
        else -> null
    }

    /**
     * Image URLs are gathered in question order, main image first. Blanks and inline data: URIs
     * are dropped, and duplicates are removed while the first occurrence keeps its place.
     */
    fun collectImageSources(questions: List<AdminQuizQuestionItem>): List<String> =
        questions.flatMap { listOfNotNull(it.image_url) + it.option_image_urls }
            .map { it.trim() }
            .filter { it.isNotEmpty() && !it.startsWith("data:") }
            .distinct()

    /**
     * Template or library problems throw IllegalArgumentException through require. Question
     * problems throw ProblemsException with every message. Each usable code gets its own salt, IV,
     * result key and ciphertext, so a returned build only opens with its own code.
     */
    fun buildEncryptedExam(
        templateHtml: String,
        qrLibJs: String,
        quiz: AdminQuizDetailItem,
        questions: List<AdminQuizQuestionItem>,
        options: OfflineExamOptions,
        usedAccessCodes: Set<String>
    ): OfflineExamBuild {
        val createdAt = System.currentTimeMillis()
        // Both markers are replaced later by plain string substitution. A missing marker would
        // leave the config or the library out without any error.
        require(
            templateHtml.contains("/*__SMAS_EXAM_CONFIG__*/null") &&
                templateHtml.contains("/*__SMAS_QR_LIB__*/")
        ) { "Offline exam template is missing a marker." }
        // The library goes inside a script element, so a closing script tag would end it early. It
        // also must not hold the config marker, because the config replacement runs after the
        // library is inserted.
        require(
            !qrLibJs.contains("</script", ignoreCase = true) &&
                !qrLibJs.contains("/*__SMAS_EXAM_CONFIG__*/null")
        ) { "QR library cannot be inlined." }

        // Passing the code as its own confirmation skips the match check, so only the length and
        // whitespace rules apply here.
        validateResetCode(options.resetCode, options.resetCode)?.let {
            throw ProblemsException(listOf(it))
        }

        // Messages from all questions are collected, so the caller sees every problem at once.
        val problems = mutableListOf<String>()
        val builtQuestions = questions.mapIndexed { index, question ->
            val prefix = "Question ${index + 1}"
            // Example: " MCQ " becomes "mcq", and a null type also becomes "mcq".
            val type = question.type?.trim()?.lowercase().orEmpty().ifEmpty { "mcq" }

            // This records a message with the question's prefix and yields null for that question.
            // Any recorded message causes a throw below, so null entries never reach the payload.
            fun fail(message: String): Map<String, Any?>? {
                problems += "$prefix: $message"
                return null
            }

            if (type !in supportedTypes) {
                return@mapIndexed fail("unsupported type '$type'.")
            }
            val promptText = question.q?.trim().orEmpty()
            if (promptText.isEmpty()) {
                return@mapIndexed fail("question text is empty.")
            }

            // The id is the question's position in the list. Points are truncated to an integer of
            // at least 1, e.g. 2.7 gives 2, while 0.5, -3 or null give 1.
            val built = mutableMapOf<String, Any?>(
                "id" to index,
                "type" to type,
                "q" to promptText,
                "points" to max(1, (question.points ?: 1.0).toInt())
            )
            question.image_url?.takeIf { it.isNotBlank() }?.let { built["img"] = it.trim() }

            when (type) {
                "mcq", "multiple_select", "dropdown" -> {
                    // A null choice list fails with the same blank-choice message as a blank line.
                    // Inside this branch, options names the choices and not the function
                    // parameter.
                    val options = question.opts?.let(::normalizeLines)
                        ?: return@mapIndexed fail("has a blank choice.")
                    if (options.size < 2) return@mapIndexed fail("needs at least two choices.")
                    built["opts"] = options
                    // Option images line up with the choices by index, padded with empty strings.
                    // They are emitted only if at least one is set.
                    val optionImages = options.indices.map { question.option_image_urls.getOrNull(it)?.trim().orEmpty() }
                    if (optionImages.any { it.isNotEmpty() }) built["optImgs"] = optionImages

                    if (type == "multiple_select") {
                        val raw = question.ans
                        // Example with three choices: ["2", 0, 5, 2.0] parses to [2, 0, 5, 2]. The
                        // out-of-range 5 and the second 2 are dropped, giving [2, 0].
                        val picked = (when (raw) {
                            is List<*> -> raw.mapNotNull(::parseIntegerAnswer)
                            null -> emptyList()
                            else -> listOfNotNull(parseIntegerAnswer(raw))
                        }).filter { it in options.indices }.distinct()
                        if (picked.isEmpty()) return@mapIndexed fail("has no valid correct choice.")
                        built["ans"] = picked
                    } else {
                        // Example: "1.0" parses to 1 and is accepted if it is in range, while 1.5,
                        // null or an index past the last choice fail.
                        val choice = parseIntegerAnswer(question.ans)
                        if (choice == null || choice !in options.indices) {
                            return@mapIndexed fail("correct choice is not set.")
                        }
                        built["ans"] = choice
                    }
                }

                "tf" -> {
                    // Only 0 or 1 is accepted, given as a number, a numeric string or a one-item
                    // list.
                    val isTrue = parseIntegerAnswer(question.ans)
                    if (isTrue != 0 && isTrue != 1) return@mapIndexed fail("true/false answer is not set.")
                    // Custom labels are kept only if exactly two nonblank lines remain. Otherwise
                    // the default True/False labels are used.
                    built["opts"] = question.opts?.let(::normalizeLines)?.takeIf { it.size == 2 }
                        ?: listOf("True", "False")
                    built["ans"] = isTrue
                }

                "fill_blank", "short_answer", "enumeration" -> {
                    // A list is kept item by item, so commas inside items survive. Any other value
                    // is split on commas, e.g. "red, blue,," gives ["red", "blue"].
                    val expected = question.expected_answer?.let { value ->
                        when (value) {
                            is List<*> -> value.mapNotNull { it?.toString()?.trim() }
                            else -> value.toString()
                                .trim()
                                .split(",")
                                .map { it.trim() }
                                .filter(String::isNotEmpty)
                        }
                    }?.filter(String::isNotEmpty).orEmpty()
                    if (expected.isEmpty()) return@mapIndexed fail("has no expected answer.")
                    built["expected"] = expected
                    built["cs"] = question.case_sensitive == true
                    if (type == "enumeration") {
                        // Example: item_count 2 with three expected answers gives 3, and a missing
                        // item_count gives the answer count. expected is nonempty here, so the
                        // count is at least 1.
                        built["itemCount"] =
                            max(question.item_count ?: expected.size, max(expected.size, 1))
                    }
                }

                "matching" -> {
                    // A blank entry in either column fails first, and an empty column fails with
                    // its own message.
                    val left = question.left_items.let(::normalizeLines)
                        ?: return@mapIndexed fail("has a blank matching item.")
                    val right = question.right_items.let(::normalizeLines)
                        ?: return@mapIndexed fail("has a blank matching item.")
                    if (left.isEmpty() || right.isEmpty()) {
                        return@mapIndexed fail("matching items are missing.")
                    }
                    // Pairs of the wrong size or with out-of-range indices are dropped without a
                    // message. The number of pairs left must then equal the number of left items.
                    val pairs = question.correct_pairs.filter {
                        it.size == 2 && it[0] in left.indices && it[1] in right.indices
                    }
                    if (pairs.size != left.size) {
                        return@mapIndexed fail("every left item needs a correct match.")
                    }
                    built["left"] = left
                    built["right"] = right
                    built["pairs"] = pairs
                }

                "ranking" -> {
                    val items = question.items?.let(::normalizeLines)
                        ?: return@mapIndexed fail("has a blank item.")
                    if (items.size < 2) return@mapIndexed fail("needs at least two items to rank.")
                    // A one-based order is shifted to zero-based.
                    val order = question.correct_order.ifEmpty { items.indices.toList() }.let { value ->
                        if (items.size > 0 && value.sorted() == (1..items.size).toList()) value.map { it - 1 } else value
                    }
                    // The order must use each item index exactly once, so [0, 0, 2] fails.
                    if (order.sorted() != items.indices.toList()) {
                        return@mapIndexed fail("correct order is invalid.")
                    }
                    built["items"] = items
                    built["order"] = order
                }
            }
            built
        }

        if (questions.isEmpty()) throw ProblemsException(listOf("This assessment has no questions."))
        if (problems.isNotEmpty()) throw ProblemsException(problems)

        // Eight random bytes give a 16-character lowercase hex id, and the file name uses its
        // first six characters.
        val examId = CryptoUtils.randomBytes(8).joinToString("") { "%02x".format(it) }
        // Codes already in use or made of a single repeated digit are skipped.
        repeat(10_000) {
            // Each digit is drawn on its own, so leading zeros can occur, which is why the code
            // stays a string. The loop makes up to 10,000 draws, and return@repeat only skips to
            // the next draw.
            val code = (1..ACCESS_CODE_LENGTH)
                .map { random.nextInt(10) }
                .joinToString("")
            if (code in usedAccessCodes || code.toSet().size <= 1) return@repeat

            // A fresh result key is drawn for each code. It is stored only inside the ciphertext
            // and is also returned to the caller as Base64.
            val resultKey = CryptoUtils.randomBytes(32)
            // Roster names are trimmed, and blanks and duplicates are removed. The names are then
            // sorted before being encrypted.
            val payload = Gson().toJson(
                mapOf(
                    "questions" to builtQuestions,
                    "roster" to options.roster.map { it.trim() }.filter { it.isNotEmpty() }.distinct().sorted(),
                    "resultKey" to CryptoUtils.toBase64(resultKey)
                )
            )
            val salt = CryptoUtils.randomBytes(16)
            val iv = CryptoUtils.randomBytes(12)
            // The salt and iteration count are stored unencrypted under "kdf", so the exam page
            // can derive the same key from the entered code.
            val key = CryptoUtils.pbkdf2(code, salt, ITERATIONS)
            // The 12-byte IV and 128-bit tag length must match what the page uses to decrypt. The
            // IV is stored in the config as Base64.
            val cipher = Cipher.getInstance("AES/GCM/NoPadding").apply {
                init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(128, iv))
            }
            val encrypted = cipher.doFinal(payload.toByteArray())

            // The reset code itself is never stored, only a random hex salt and the SHA-256 hex of
            // that salt with the code appended.
            val resetSalt = CryptoUtils.randomBytes(16).joinToString("") { "%02x".format(it) }
            val resetHash = CryptoUtils.sha256Hex(resetSalt + options.resetCode)

            // Every value here except "data" is readable without the access code, and the linked
            // map keeps the keys in insertion order in the JSON.
            val examConfig = linkedMapOf<String, Any?>(
                "v" to 1,
                "examId" to examId,
                "quizId" to quiz.quiz_id,
                "title" to quiz.title,
                "quizType" to quiz.quiz_type,
                "subject" to quiz.subject_code.orEmpty(),
                "className" to options.className,
                "instruction" to quiz.quiz_instruction.orEmpty(),
                "header" to options.headerLines.map { it.trim() }.filter { it.isNotEmpty() },
                "footer" to options.footerLines.map { it.trim() }.filter { it.isNotEmpty() },
                "instructor" to options.instructorName,
                "signatories" to options.signatories.filter { it.name.isNotBlank() },
                "brand" to mapOf(
                    "header" to options.brandHeader?.let {
                        mapOf("src" to it.dataUri, "aspect" to it.aspect)
                    },
                    "footer" to options.brandFooter?.let {
                        mapOf("src" to it.dataUri, "aspect" to it.aspect)
                    }
                ),
                "sounds" to OfflineNotificationType.entries.mapNotNull { type ->
                    options.sounds[type.key]?.let { type.key to it }
                }.toMap(),
                "durationSec" to (
                    quiz.duration.lowercase().split(Regex("\\s+")).filter(String::isNotEmpty)
                        .takeIf { it.size == 2 }
                        ?.let { parts ->
                            val amount = parts[0].toIntOrNull() ?: return@let 300
                            // The duration is read as "<whole number> <unit>", e.g. "45 minutes"
                            // gives 2700 and "2 hours" gives 7200. Other shapes, "1.5 hours" or an
                            // unknown unit give 300.
                            when {
                                parts[1].startsWith("min") -> amount * 60
                                parts[1].startsWith("sec") -> amount
                                parts[1].startsWith("hour") -> amount * 3600
                                else -> 300
                            }
                        } ?: 300
                    ),
                "maxViolations" to options.maxViolations.coerceIn(1, 10),
                "shuffleQuestions" to quiz.is_random,
                "calculator" to (quiz.calculator_enabled != false),
                "showAnswers" to options.showAnswers,
                "hasRoster" to options.roster.any { it.isNotBlank() },
                "questionCount" to builtQuestions.size,
                "totalPoints" to builtQuestions.sumOf { it!!["points"] as Int },
                "createdAt" to createdAt,
                "kdf" to mapOf(
                    "salt" to CryptoUtils.toBase64(salt),
                    "iter" to ITERATIONS
                ),
                "iv" to CryptoUtils.toBase64(iv),
                "data" to CryptoUtils.toBase64(encrypted),
                "resetSalt" to resetSalt,
                "resetHash" to resetHash
            )

            // The library is inserted first, so the check above keeps the config replacement from
            // landing inside it. replace swaps every occurrence of a marker.
            val html = templateHtml
                .replace("/*__SMAS_QR_LIB__*/", qrLibJs)
                .replace("/*__SMAS_EXAM_CONFIG__*/null", Gson().toJson(examConfig))

            // Every config entry is copied after the format tag, and requirePin is added only
            // here, not in the HTML.
            val manifest = linkedMapOf<String, Any?>("format" to "smasexam")
            manifest += examConfig
            manifest["requirePin"] = options.requirePin

            // The loop ends at the first usable code. The fingerprint hashes each question's
            // index, type and trimmed prompt, so answer changes do not alter it.
            return OfflineExamBuild(
                html = html,
                examId = examId,
                accessCode = code,
                resultKey = CryptoUtils.toBase64(resultKey),
                fileName = buildExamFileName(quiz.title.orEmpty(), examId),
                questionCount = builtQuestions.size,
                totalPoints = examConfig["totalPoints"] as Int,
                questionFingerprint = CryptoUtils.sha256Hex(
                    builtQuestions.indices.joinToString("\n") { index ->
                        val type = questions[index].type?.trim()?.lowercase().orEmpty()
                            .ifEmpty { "mcq" }
                        "$index|$type|${questions[index].q?.trim().orEmpty()}"
                    }
                ),
                durationSeconds = examConfig["durationSec"] as Int,
                maxViolations = options.maxViolations.coerceIn(1, 10),
                appFile = Gson().toJson(manifest),
                appFileName = buildExamFileName(quiz.title.orEmpty(), examId)
                    .removeSuffix(".html") + ".smasexam"
            )
        }

        // This is reached only if all 10,000 draws were already used or were single-digit repeats,
        // and it throws IllegalStateException.
        error("No unused access code available.")
    }

    /**
     * Example: "Math: Quiz #2!" with an id starting "a1b2c3" gives "SMAS_Math_Quiz_2_a1b2c3.html".
     * A title with no ASCII letters or digits becomes "Exam".
     */
    fun buildExamFileName(title: String, examId: String): String {
        val safeTitle = title.replace(Regex("[^A-Za-z0-9]+"), "_")
            .trim('_')
            .take(40)
            .ifEmpty { "Exam" }
        return "SMAS_${safeTitle}_${examId.take(6)}.html"
    }

    /**
     * Only whole values parse: 2, 2.0 and " 3 " give integers, while 2.5, "x" and lists of several
     * items give null. A one-item list is unwrapped and parsed again.
     */
    fun parseIntegerAnswer(value: Any?): Int? = when (value) {
        is Number -> value.toDouble().takeIf { it == floor(it) }?.toInt()
        is String -> value.trim().toDoubleOrNull()?.takeIf { it == floor(it) }?.toInt()
        is List<*> -> value.singleOrNull()?.let(::parseIntegerAnswer)
        else -> null
    }

    /**
     * The iteration count is written into the config, so the exam page uses the same count when
     * deriving the key.
     */
    private const val ITERATIONS = 200_000
    /**
     * This shared SecureRandom is used only to draw access-code digits, while salts, IVs and keys
     * come from CryptoUtils.randomBytes.
     */
    private val random = SecureRandom()
}
