/*
 * Builds the inputs for generating a question package from a TOS: the topic-by-Bloom's-level cells
 * with their required and remaining counts, and the request for a chosen mode and set of question
 * types. The cells from buildCoverageCells feed buildGenerationPlan, which matches them by key
 * against the user's selection. The other helpers build text on their own: the setup steps shown
 * to the user, a JSON file name made from course and term parts, a term-name check and a
 * first-letter capitalizer.
 */
package com.belsavia.smasapp.ui.admin.tos

import app.dto.TosComplianceCell
import app.dto.TosDetailItem
import app.dto.TosGenerationCell
import app.dto.TosGenerationPackageRequest
import app.dto.TosMatrixRowItem
import java.util.regex.Pattern

/**
 * Helpers for building TOS question-generation requests and related texts.
 */
object TosGenerationUtils {
    /**
     * Each pair is an API code and its display label. This order is the canonical order of
     * question types in every request.
     */
    private val TosGenerationQuestionTypes = listOf(
        "mcq" to "Multiple Choice",
        "tf" to "True / False",
        "multiple_select" to "Multiple Select",
        "fill_blank" to "Fill in the Blank",
        "short_answer" to "Short Answer"
    )

    val questionTypes: List<Pair<String, String>>
        get() = TosGenerationQuestionTypes

    private val TosGenerationDefaultTypes = setOf("mcq", "tf")

    val defaultQuestionTypes: Set<String>
        get() = TosGenerationDefaultTypes

    /**
     * Bloom's levels from lowest to highest. The cells for each topic follow this order.
     */
    private val TosGenerationLevelOrder = listOf(
        "remember", "understand", "apply", "analyze", "evaluate", "create"
    )

    /**
     * Returns an empty list when detail is null. Remaining counts come from matchingRows, keyed by
     * topic id and level. A cell with no matching row falls back to its required count, so a topic
     * needing 3 apply questions with no compliance row shows 3 of 3 remaining.
     */
    fun buildCoverageCells(detail: TosDetailItem?, matchingRows: List<TosComplianceCell>): List<TosGenerationCellOption> {
        detail?.let { d ->
            val remainingByKey = LinkedHashMap<String, Int>(maxOf(matchingRows.size, 16))
            // A later row with the same topic and level overwrites an earlier one.
            matchingRows.forEach { row ->
                remainingByKey["${row.tosTopicId}:${row.cognitiveLevel}"] = row.remaining
            }
            val matrixByTopic = LinkedHashMap<Int, TosMatrixRowItem>(maxOf(d.matrix.size, 16))
            d.matrix.forEach { matrixByTopic[it.tosTopicId] = it }

            return d.topics
                .sortedWith(ScoreCountComparator())
                .flatMap { topic ->
                    val row = matrixByTopic[topic.topicId] ?: return@flatMap emptyList()
                    // Topics with no matrix row are dropped. Levels whose required count is zero
                    // or less produce no cell.
                    TosGenerationLevelOrder.mapNotNull { level ->
                        val required = countForLevel(row, level)
                        if (required <= 0) return@mapNotNull null
                        TosGenerationCellOption(
                            topicId = topic.topicId,
                            topicName = topic.topicName,
                            cognitiveLevel = level,
                            required = required,
                            remaining = remainingByKey["${topic.topicId}:$level"] ?: required
                        )
                    }
                }
        } ?: return emptyList()
    }

    fun buildGenerationPlan(
        mode: TosGenerationMode,
        selectedKeys: Set<String>,
        selectedTypes: Set<String>,
        options: List<TosGenerationCellOption>
    ): TosGenerationPlan {
        // An empty type selection fails in every mode, before any cells are filtered.
        if (selectedTypes.isEmpty()) {
            return TosGenerationPlan.TosInvalidResult("Choose at least one question type.")
        }
        // Keep canonical order and drop anything unrecognised.
        val canonicalTypes = TosGenerationQuestionTypes.map { it.first }.filter { it in selectedTypes }

        // Cells are matched by key, so selected keys with no matching option are ignored.
        val selectedCells = options
            .filter { it.key in selectedKeys }
            .map { cell ->
                TosGenerationCell(
                    topicId = cell.topicId,
                    cognitiveLevel = cell.cognitiveLevel
                )
            }

        return when (mode) {
            // FULL sends no cells, so any ticked cells are ignored in this mode.
            TosGenerationMode.FULL -> TosGenerationPlan.TosRequestBuilder(
                TosGenerationPackageRequest(
                    mode = mode.apiValue,
                    questionTypes = canonicalTypes
                )
            )
            // REMAINING sends null instead of an empty list when nothing is ticked.
            TosGenerationMode.REMAINING ->
                TosGenerationPlan.TosRequestBuilder(
                    TosGenerationPackageRequest(
                        mode = mode.apiValue,
                        cells = selectedCells.ifEmpty { null },
                        questionTypes = canonicalTypes
                    )
                )
            TosGenerationMode.BATCH ->
                if (selectedCells.isEmpty()) {
                    TosGenerationPlan.TosInvalidResult("Tick at least one cell for a chosen-cells package.")
                } else {
                    TosGenerationPlan.TosRequestBuilder(
                        TosGenerationPackageRequest(
                            mode = mode.apiValue,
                            cells = selectedCells,
                            questionTypes = canonicalTypes
                        )
                    )
                }
        }
    }

    const val zeroIndex = 0

    /**
     * The name is trimmed and upper-cased, so " midterm " passes, while null fails.
     */
    fun isValidTermName(raw: String?): Boolean {
        val termOptions = setOf("MIDTERM", "FINAL")
        val normalized = raw?.trim()?.uppercase() ?: return false
        return normalized in termOptions
    }

    fun buildAssessmentSteps(aiFirst: Boolean, noExistingExam: Boolean): List<String> {
        val assessmentStep = if (noExistingExam) {
            "Tap Create New Assessment to make an empty exam linked to this TOS (or Link Existing Assessment to use one you already have)."
        } else {
            "Tap Link Existing Assessment to connect the exam you are building."
        }

        // The AI-first flow has six steps and the manual flow four. Both include the assessment
        // step, whose wording depends on whether an exam already exists.
        return if (aiFirst) {
            listOf(
                "Tap Prepare AI Prompt below, copy the prompt, and paste it into your AI assistant. It asks for the exact number of questions for every topic and Bloom's level.",
                "Review the questions the AI writes: check every answer key and that each question fits its topic and level.",
                assessmentStep,
                "Tap Import AI Questions on this page and paste the AI's JSON. SMAS checks every question against this TOS, adds the valid ones, and keeps any with problems in a correction queue.",
                "Come back here to check coverage. If any cells are still missing, use Prepare AI Prompt with \"Missing only\" or add questions by hand.",
                "When every topic and Bloom's level is exact, use Choose Questions if there are extras, tap Finalize Exam, then Publish to Students."
            )
        } else {
            listOf(
                assessmentStep,
                "Add questions in the assessment editor and set each one's TOS topic and Bloom's level, then Save.",
                "Come back here to see which topic and Bloom's level cells are complete or still missing.",
                "When every topic and Bloom's level is exact, use Choose Questions if there are extras, tap Finalize Exam, then Publish to Students."
            )
        }
    }

    fun buildFileName(courseCode: String?, academicPeriod: String?, termName: String?): String {
        val safeCourseCode = sanitizeFileNamePart(courseCode)
        val safeTerm = sanitizeFileNamePart(academicPeriod)
        val safeTermName = sanitizeFileNamePart(termName)
        // Parts that sanitize to empty are dropped, so null course, period and term give
        // "SMAS-TOS.json". Course "CS 101" with term name "Final" gives
        // "SMAS-TOS-CS101-Final.json".
        val parts = listOf(
            "SMAS-TOS",
            safeCourseCode,
            safeTerm,
            safeTermName
        ).filter { it.isNotEmpty() }
        return "${parts.joinToString("-")}.json"
    }

    fun sanitizeFileNamePart(value: String?): String {
        val raw = value.orEmpty()
        // Removes every character other than ASCII letters, digits, underscore and hyphen. Null
        // becomes an empty string.
        val pattern = Pattern.compile("[^A-Za-z0-9_-]")
        val matcher = pattern.matcher(raw)
        return matcher.replaceAll("")
    }

    fun capitalize(level: String): String {
        // Only the first character is upper-cased and the rest is kept as is, so "apply" becomes
        // "Apply".
        if (level.isEmpty()) return level
        val first = level.substring(0, 1).uppercase()
        val rest = level.substring(1)
        return first + rest
    }
}
