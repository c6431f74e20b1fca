/*
 * Provides the helpers behind the admin quiz editor's TOS link: finding the one TOS record tied to
 * an assessment, building topic pickers, validating question maps against a TOS matrix, and
 * converting those maps into DTOs. Question data travels as string-keyed maps. applyTosMapping and
 * withExplicitTosMappingFields write the topic, level and course-outcome keys.
 * validateQuizQuestions reads those keys back and counts questions per (topic, level) against the
 * matrix, and questionMapToItem turns each map into an AdminQuizQuestionItem. nextScrollRequest,
 * resolveTargetQuestionIndex and focusQuizEditorTarget move the editor to one question and briefly
 * highlight it.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminQuizQuestionItem
import app.dto.TosDetailItem
import app.dto.TosSummaryItem
import app.dto.TosTopicItem
import java.util.Locale
import java.util.UUID

// ─── Cognitive-level mapping constants ────────────────────────────────────────

const val LINKED_TOS_DISPLAY_NONE_MESSAGE =
    "No TOS is linked to this assessment. Link one from the TOS Creator to pick topics by name."

/**
 * Returned by resolveLinkedTosId when there is no persisted TOS id and the assessment id is zero
 * or negative.
 */
const val LINKED_TOS_DISPLAY_UNSAVED_MESSAGE =
    "Save this assessment first; a TOS can only be linked to a saved assessment."

/**
 * Matches the case validateQuizQuestions reports when a question has a topic but no level; that is
 * only a warning unless publishing.
 */
const val QUIZ_EDITOR_NEEDS_LEVEL_HINT =
    "Choose a cognitive level too - until then this question counts as unmapped (it can still be saved as a draft)."

/**
 * How long focusQuizEditorTarget keeps a question highlighted before clearing it.
 */
const val QUIZ_EDITOR_TARGET_HIGHLIGHT_MS = 3000L

/**
 * The only non-null value examPublicationBlockedMessage returns.
 */
const val TOS_EXAM_PUBLICATION_PENDING_BACKEND_MESSAGE =
    "MIDTERM and FINAL exams are published from Assessment Compliance: open the exam's TOS, finalize the exam, then tap Publish."

/**
 * Map key for a question's topic id; validation, DTO conversion and applyTosMapping all read or
 * write it.
 */
const val TOS_TOPIC_ID_KEY = "tos_topic_id"

const val TOS_COGNITIVE_LEVEL_KEY = "cognitive_level"

const val TOS_COURSE_OUTCOME_KEY = "course_outcome"

const val TOS_MAPPING_FIELDS_EXPLICIT_MARKER = "tos_mapping_fields_explicit"

/**
 * Allowed lowercase levels, in the same order as the matrix columns; validation lowercases a
 * question's level before checking membership.
 */
val TosCognitiveLevels: List<String> = listOf(
    "remember",
    "understand",
    "apply",
    "analyze",
    "evaluate",
    "create",
)

private val TosCognitiveLevelCompactLabels: List<Pair<String, String>> = listOf(
    "remember" to "Rem",
    "understand" to "Und",
    "apply" to "App",
    "analyze" to "Ana",
    "evaluate" to "Eva",
    "create" to "Cre",
)

// ─── Helper functions ─────────────────────────────────────────────────────────

fun isMidtermOrFinal(assessmentType: String?): Boolean {
    // A null type yields null, which is not in the set, so the result is false; " midterm " is
    // trimmed and uppercased and counts as an exam.
    return assessmentType?.trim()?.uppercase(Locale.ROOT) in setOf("MIDTERM", "FINAL")
}

/**
 * Finds the single completed TOS that matches this exam's quiz id, type, subject and class, and
 * reports a message instead of a tosId when zero or several qualify.
 */
internal fun checkTosCompliance(
    assessmentType: String?,
    linkedQuizId: Int,
    tosList: List<TosSummaryItem>,
    subjectCode: String?,
    classId: String?,
): TosLinkedQuizLookupResult {
    // Non-exam types skip the check and get a result built only from defaults.
    if (!isMidtermOrFinal(assessmentType)) return TosLinkedQuizLookupResult()
    if (linkedQuizId <= 0) {
        return TosLinkedQuizLookupResult(
            message = "Cannot verify TOS compliance for an unsaved exam assessment.",
        )
    }
    // assessmentType is non-null here because isMidtermOrFinal returned true.
    val normalizedAssessmentType = assessmentType.orEmpty().trim().uppercase(Locale.ROOT)
    val normalizedSubjectCode = subjectCode.orEmpty().trim()
    val normalizedClassId = classId.orEmpty().trim()
    val linkedRecords = tosList.filter { it.linked_quiz_id == linkedQuizId }
    // Type and subject compare case-insensitively, but class id only after trimming and
    // case-sensitively; a null class on both sides matches because both become empty.
    val completeTosRecords = linkedRecords.filter { tos ->
        tos.assessment_type.trim().equals(normalizedAssessmentType, ignoreCase = true) &&
            tos.subject_code.trim().equals(normalizedSubjectCode, ignoreCase = true) &&
            tos.class_id?.trim().orEmpty() == normalizedClassId &&
            tos.status.equals("completed", ignoreCase = true)
    }
    // Order matters: exactly one complete match wins even if other linked records fail to match.
    // For example, two linked records where only one is completed and matching still yield that
    // record's tos_id.
    return when {
        completeTosRecords.size == 1 -> TosLinkedQuizLookupResult(tosId = completeTosRecords.first().tos_id)
        completeTosRecords.size > 1 -> TosLinkedQuizLookupResult(
            message = "Multiple completed TOS records are linked to this assessment. " +
                "Publication is blocked until the link is corrected.",
        )
        linkedRecords.isNotEmpty() -> TosLinkedQuizLookupResult(
            message = "The linked TOS does not match this assessment's subject, type, class, or completed status.",
        )
        else -> TosLinkedQuizLookupResult(
            message = "No completed linked TOS was found for this MIDTERM/FINAL assessment.",
        )
    }
}

/**
 * Chooses which TOS to show topics from; it does not check subject, type, class or status.
 */
internal fun resolveLinkedTosId(
    linkedQuizId: Int,
    persistedTosId: Int?,
    tosList: List<TosSummaryItem>,
): LinkedTosDisplayLookup {
    // A positive persisted id is trusted without consulting tosList.
    if (persistedTosId != null && persistedTosId > 0) {
        return LinkedTosDisplayLookup(tosId = persistedTosId)
    }
    if (linkedQuizId <= 0) {
        return LinkedTosDisplayLookup(
            message = LINKED_TOS_DISPLAY_UNSAVED_MESSAGE,
        )
    }
    val linkedRecords = tosList.filter { it.linked_quiz_id == linkedQuizId }
    // A unique link gives the id; several links list their ids in the message, e.g. "2 TOS records
    // (#4, #9) ...".
    return when (linkedRecords.size) {
        0 -> LinkedTosDisplayLookup(
            message = LINKED_TOS_DISPLAY_NONE_MESSAGE,
        )
        1 -> LinkedTosDisplayLookup(tosId = linkedRecords.first().tos_id)
        else -> LinkedTosDisplayLookup(
            message = "${linkedRecords.size} TOS records " +
                "(${linkedRecords.joinToString { "#${it.tos_id}" }}) are linked to this assessment. " +
                "Unlink the extra ones in the TOS Creator; topics are not offered until the " +
                "link is unique.",
        )
    }
}

/**
 * True when a topic is set but none of [options] offers it; with no options every set
 * topic counts as missing.
 */
internal fun isTopicIdMissing(topicId: Int?, options: List<QuizEditorTopicOption>): Boolean {
    // A question with no topic is never reported as missing.
    if (topicId == null) return false
    return options.none { it.topicId == topicId }
}

fun buildTopicOptions(
    tos: TosDetailItem?,
    fallbackOptions: List<QuizEditorTopicOption>,
): List<QuizEditorTopicOption> {
    // Sorting by lowercased name then id keeps the order stable for equal names. A blank name
    // shows as "Topic 7" for id 7, and a blank course outcome becomes null.
    val tosOptions = tos?.topics
        .orEmpty()
        .sortedWith(compareBy<TosTopicItem>({ it.topic_name.lowercase(Locale.ROOT) }, { it.topic_id }))
        .map { topic ->
            QuizEditorTopicOption(
                topicId = topic.topic_id,
                name = topic.topic_name.trim().ifEmpty { "Topic ${topic.topic_id}" },
                courseOutcome = topic.course_outcome?.trim()?.takeIf { it.isNotEmpty() },
            )
        }
    // Fallback options are used only when there is no TOS or it has no topics.
    return tosOptions.ifEmpty { fallbackOptions }
}

/**
 * Validates and prepares question maps. Each issue goes to blockingIssues or warnings, and
 * publishing moves matrix, partial-mapping and over-allocation issues to blocking. The default
 * uuidFactory draws a random UUID.
 */
fun validateQuizQuestions(
    questionMaps: List<Map<String, Any?>>,
    tosLinked: Boolean,
    tos: TosDetailItem?,
    publishing: Boolean,
    uuidFactory: () -> String = { UUID.randomUUID().toString() },
): ValidationResult {
    val blockingIssues = mutableListOf<QuizSaveIssue>()
    val warnings = mutableListOf<QuizSaveIssue>()
    // Empty when tos is null, so no topic id is valid without a TOS.
    val validTopicIds = tos?.topics?.map { it.topic_id }.orEmpty().toSet()

    tos?.let { selectedTos ->
        val matrixIssues = mutableListOf<String>()
        // Checks the matrix itself. Rows for topics [3, 3, 5] with topics [3, 4] report a
        // duplicate for 3, an unknown id 5 and a missing row for 4.
        val matrixTopicIds = selectedTos.matrix.map { it.tos_topic_id }
        for (topicId in matrixTopicIds
            .groupingBy { it }
            .eachCount()
            .filterValues { it > 1 }
            .keys) {
            matrixIssues += "TOS matrix has duplicate rows for ${topicNameById(selectedTos, topicId)}."
        }
        for (topicId in matrixTopicIds.filterNot { it in validTopicIds }.distinct()) {
            matrixIssues += "TOS matrix contains unknown topic ID $topicId."
        }
        for (topicId in selectedTos.topics.map { it.topic_id }.filterNot { it in matrixTopicIds }) {
            matrixIssues += "TOS matrix is missing a row for ${topicNameById(selectedTos, topicId)}."
        }
        for (row in selectedTos.matrix) {
            for ((label, count) in listOf(
                "remember" to row.remember_items,
                "understand" to row.understand_items,
                "apply" to row.apply_items,
                "analyze" to row.analyze_items,
                "evaluate" to row.evaluate_items,
                "create" to row.create_items,
            ).filter { it.second < 0 }) {
                matrixIssues += "TOS matrix has negative $label count ($count) for " +
                    "${topicNameById(selectedTos, row.tos_topic_id)}."
            }
        }
        // The sum of all six level counts over every row must equal total_items; rows summing to
        // 10 and 5 against a total of 20 add a mismatch issue.
        val matrixTotal = selectedTos.matrix.sumOf { row ->
            row.remember_items + row.understand_items + row.apply_items +
                row.analyze_items + row.evaluate_items + row.create_items
        }
        if (matrixTotal != selectedTos.total_items) {
            matrixIssues += "TOS matrix total ($matrixTotal) does not match TOS total items " +
                "(${selectedTos.total_items})."
        }

        // Matrix problems block only when publishing; drafts see them as warnings.
        for (message in matrixIssues) {
            val issue = QuizSaveIssue(message)
            if (publishing) blockingIssues += issue else warnings += issue
        }
    }

    // The required count for each (topic, level) pair. With duplicate rows, associate keeps the
    // later row's count for that key.
    val allocations = if (tos != null) {
        tos.matrix.flatMap { row ->
            listOf(
                Triple(row.tos_topic_id, "remember", row.remember_items),
                Triple(row.tos_topic_id, "understand", row.understand_items),
                Triple(row.tos_topic_id, "apply", row.apply_items),
                Triple(row.tos_topic_id, "analyze", row.analyze_items),
                Triple(row.tos_topic_id, "evaluate", row.evaluate_items),
                Triple(row.tos_topic_id, "create", row.create_items),
            )
        }.associate { (topicId, level, required) -> (topicId to level) to required }
    } else {
        emptyMap()
    }
    val observed = mutableMapOf<Pair<Int, String>, Int>()
    val validQuestions = mutableListOf<Map<String, Any?>>()

    questionMaps.forEachIndexed { index, rawQuestion ->
        val prepared = rawQuestion.toMutableMap()
        // A missing or blank UUID is filled in on the copy only; the caller's maps stay unchanged.
        val questionUuid = prepared["question_uuid"]?.toString()?.trim()
        if (questionUuid.isNullOrEmpty()) {
            prepared["question_uuid"] = uuidFactory()
        }
        // A Number is truncated, so 2.7 becomes 2, while the string "2.0" fails toIntOrNull and
        // counts as no topic; zero and negative ids also count as no topic.
        val topicId = when (val rawTopic = prepared[TOS_TOPIC_ID_KEY]) {
            is Number -> rawTopic.toInt().takeIf { it > 0 }
            is String -> rawTopic.trim().toIntOrNull()?.takeIf { it > 0 }
            else -> null
        }
        // Lowercasing lets "Apply" pass the later membership check; a blank level counts as none.
        val level = trimmedStringOrNull(prepared[TOS_COGNITIVE_LEVEL_KEY])?.lowercase(Locale.ROOT)
        val hasTopic = topicId != null
        val hasLevel = level != null
        // Only one of topic and level is set: a half mapping.
        if (hasTopic != hasLevel) {
            val issue = QuizSaveIssue(
                message = "Question ${index + 1}: ${
                    if (hasTopic) "choose a cognitive level to complete its TOS mapping."
                    else "choose a TOS topic to complete its TOS mapping."
                }",
                questionIndex = index,
            )
            if (publishing) blockingIssues += issue else warnings += issue
        } else if (publishing && (tos != null || tosLinked)) {
            if (!hasTopic && !hasLevel) {
                blockingIssues += QuizSaveIssue(
                    message = "Question ${index + 1}: TOS topic and cognitive level are required " +
                        "before publishing this TOS-linked assessment.",
                    questionIndex = index,
                )
            }
        }
        // An unknown level blocks even for drafts.
        if (level != null && level !in TosCognitiveLevels) {
            blockingIssues += QuizSaveIssue(
                "Question ${index + 1}: cognitive level must be one of ${TosCognitiveLevels.joinToString()}.",
                questionIndex = index,
            )
        }
        // A topic id outside the loaded TOS blocks even for drafts.
        if (tos != null && topicId != null && topicId !in validTopicIds) {
            blockingIssues += QuizSaveIssue(
                "Question ${index + 1}: TOS topic $topicId does not belong to the linked TOS.",
                questionIndex = index,
            )
        }
        // level!! cannot fail because membership in TosCognitiveLevels implies non-null. Pairs
        // with no matrix entry are counted here but never compared later.
        if (tos != null && topicId != null && level in TosCognitiveLevels) {
            val key = topicId to level!!
            observed[key] = (observed[key] ?: 0) + 1
        }
        // Questions with issues are still kept, so result indexes line up with the input.
        validQuestions += prepared.toMap()
    }

    // UUID uniqueness is checked on every save, whether or not a TOS is linked.
    validQuestions
        .mapIndexedNotNull { index, question ->
            question["question_uuid"]?.toString()?.trim()?.takeIf { it.isNotEmpty() }
                ?.let { it to index }
        }
        .groupBy({ it.first }, { it.second })
        .filterValues { it.size > 1 }
        .forEach { (questionUuid, duplicateIndexes) ->
            blockingIssues += QuizSaveIssue(
                message = "Duplicate question UUID '$questionUuid' appears more than once " +
                    "in this assessment.",
                questionIndex = duplicateIndexes[1],
            )
        }

    // Only pairs present in the matrix are checked. With 2 required, 3 questions report an
    // exceedance and 1 question while publishing reports "1 more required"; a pair requiring 0
    // with 0 questions raises nothing.
    if (tos != null) {
        for ((key, required) in allocations) {
            val actual = observed[key] ?: 0
            if (actual > required) {
                val issue = QuizSaveIssue(
                    "TOS allocation exceeded for ${topicNameById(tos, key.first)} / ${key.second}: " +
                        "$actual questions for $required required.",
                )
                if (publishing) blockingIssues += issue else warnings += issue
            } else if (publishing && actual < required) {
                blockingIssues += QuizSaveIssue(
                    "Missing TOS allocation for ${topicNameById(tos, key.first)} / ${key.second}: " +
                        "${required - actual} more required.",
                )
            }
        }
    } else if (publishing && tosLinked) {
        blockingIssues += QuizSaveIssue(
            message = "Cannot publish this TOS-linked assessment until the full TOS blueprint is loaded.",
        )
    }
    return ValidationResult(validQuestions, blockingIssues, warnings)
}

fun topicNameById(tos: TosDetailItem, topicId: Int): String {
    // Falls back to "Topic 5" for id 5 when the TOS has no such topic.
    return tos.topics.firstOrNull { it.topic_id == topicId }?.topic_name ?: "Topic $topicId"
}

/**
 * Text for the opposite half mapping from QUIZ_EDITOR_NEEDS_LEVEL_HINT: a level without a topic.
 */
internal const val QUIZ_EDITOR_NEEDS_TOPIC_HINT =
    "Choose a TOS topic too - a question counts as mapped only with both a topic and a level."

/**
 * Any value goes through toString, so 5 becomes "5", while null and "   " become null.
 */
internal fun trimmedStringOrNull(value: Any?): String? =
    value?.toString()?.trim()?.takeIf { it.isNotEmpty() }

/**
 * Appends [items], each passed through [convert], to [target] and returns the index of the
 * first appended item, or null when [items] is empty (nothing appended).
 */
internal fun <T, R> appendConverted(
    target: MutableList<R>,
    items: List<T>,
    convert: (T) -> R,
): Int? {
    if (items.isEmpty()) return null
    val startIndex = target.size
    for (item in items) {
        target += convert(item)
    }
    return startIndex
}

/**
 * Returns the question index of the first issue that names a question, or null when no
 * issue does.
 */
internal fun firstIssueId(issues: List<QuizSaveIssue>): Int? =
    issues.firstOrNull { it.questionIndex != null }?.questionIndex

fun resolveTopicAndLevel(
    suggestedTopicId: Int?,
    suggestedLevel: String?,
    editorRequested: QuizEditorQuestionTarget?,
): Pair<Int?, String?> {
    // An explicit suggestion wins over the editor target. A blank suggested level falls back to
    // the target's level, but a blank target level is passed through as is.
    val tosTopicId = suggestedTopicId ?: editorRequested?.suggestedTopicId
    val tosLevel = suggestedLevel?.ifBlank { null } ?: editorRequested?.suggestedCognitiveLevel
    return tosTopicId to tosLevel
}

fun questionMapToItem(question: Map<String, Any?>): AdminQuizQuestionItem {
    return AdminQuizQuestionItem(
        question["q"]?.toString(),
        question["type"]?.toString(),
        question["points"]?.toString()?.toDoubleOrNull(),
        (question["opts"] as? List<*>)?.mapNotNull { it?.toString() } ?: emptyList(),
        (question["option_image_urls"] as? List<*>)?.mapNotNull { it?.toString() } ?: emptyList(),
        question["ans"],
        question["expected_answer"],
        question["case_sensitive"] as? Boolean,
        question["partial_credit"] as? Boolean,
        question["item_count"]?.toString()?.toDoubleOrNull()?.toInt(),
        question["image_url"]?.toString(),
        (question["left_items"] as? List<*>)?.mapNotNull { it?.toString() } ?: emptyList(),
        (question["right_items"] as? List<*>)?.mapNotNull { it?.toString() } ?: emptyList(),
        (question["correct_pairs"] as? List<*>)?.mapNotNull { pair ->
            (pair as? List<*>)?.mapNotNull { it?.toString()?.toDoubleOrNull()?.toInt() }
        } ?: emptyList(),
        (question["items"] as? List<*>)?.mapNotNull { it?.toString() } ?: emptyList(),
        (question["correct_order"] as? List<*>)?.mapNotNull { it?.toString()?.toDoubleOrNull()?.toInt() }
            ?: emptyList(),
        question["question_uuid"]?.toString()?.trim()?.takeIf { it.isNotEmpty() },
        question[TOS_TOPIC_ID_KEY]?.toString()?.toDoubleOrNull()?.toInt(),
        question[TOS_COGNITIVE_LEVEL_KEY]?.toString()?.trim()?.takeIf { it.isNotEmpty() },
        question[TOS_COURSE_OUTCOME_KEY]?.toString()?.trim()?.takeIf { it.isNotEmpty() },
    )
}

/**
 * Returns non-blocking warnings. Each check is skipped when its side is unknown: a quiz id of zero
 * or less, a TOS with no link, or a blank subject or type.
 */
fun tosLinkMismatchWarnings(
    tos: TosDetailItem,
    linkedQuizId: Int,
    assessmentType: String?,
    subjectCode: String?,
): List<String> {
    val warnings = mutableListOf<String>()
    // A TOS with no link of its own is not treated as a mismatch.
    if (linkedQuizId > 0 && tos.linked_quiz_id != null && tos.linked_quiz_id != linkedQuizId) {
        warnings += "This TOS is linked to assessment #${tos.linked_quiz_id}, not this one."
    }
    val normalizedSubjectCode = subjectCode?.trim().orEmpty()
    if (normalizedSubjectCode.isNotEmpty() &&
        !tos.subject_code.trim().equals(normalizedSubjectCode, ignoreCase = true)
    ) {
        warnings += "TOS subject (${tos.subject_code}) differs from this assessment's subject ($normalizedSubjectCode)."
    }
    val normalizedAssessmentType = assessmentType?.trim().orEmpty()
    if (normalizedAssessmentType.isNotEmpty() &&
        !tos.assessment_type.trim().equals(normalizedAssessmentType, ignoreCase = true)
    ) {
        warnings += "TOS type (${tos.assessment_type}) differs from this assessment's type ($normalizedAssessmentType)."
    }
    return warnings
}

fun nextScrollRequest(
    previous: QuizEditorScrollRequest?,
    questionIndex: Int,
    highlight: Boolean,
): QuizEditorScrollRequest {
    // The serial increases on every request, so asking twice for the same index still produces a
    // different request value.
    return QuizEditorScrollRequest(questionIndex, (previous?.serial ?: 0) + 1, highlight)
}

/**
 * Resolves the editor target to a question index, by its question UUID when it has one,
 * otherwise by its stored index when that is in range.
 */
fun resolveTargetQuestionIndex(
    target: QuizEditorQuestionTarget?,
    questionUuids: List<String?>,
): Int? {
    if (target == null) return null
    val targetUuid = target.questionUuid?.trim()?.takeIf { it.isNotEmpty() }
    if (targetUuid != null) {
        // When a UUID is given, only the UUID match counts; if no question has it the result is
        // null and the stored index is ignored.
        return questionUuids.indexOfFirst { it?.trim() == targetUuid }.takeIf { it >= 0 }
    }
    // The index is used only when it lies in 0 until questionUuids.size.
    return target.questionIndex.takeIf { it >= 0 && it < questionUuids.size }
}

fun withExplicitTosMappingFields(
    questions: List<Map<String, Any?>>,
    mappingFieldsExplicit: Boolean,
): List<Map<String, Any?>> {
    // With the flag off, the original list is returned unchanged.
    if (!mappingFieldsExplicit) return questions
    return questions.map { question ->
        buildMap {
            putAll(question)
            for (key in listOf(TOS_TOPIC_ID_KEY, TOS_COGNITIVE_LEVEL_KEY, TOS_COURSE_OUTCOME_KEY)) {
                // Existing values are kept; absent mapping keys are added with an explicit null
                // value.
                if (!containsKey(key)) put(key, null)
            }
        }
    }
}

/**
 * Scrolls to the requested question and, when asked, highlights it for
 * [QUIZ_EDITOR_TARGET_HIGHLIGHT_MS]; the highlight is cleared even if the wait is cancelled.
 */
suspend fun focusQuizEditorTarget(
    request: QuizEditorScrollRequest,
    awaitFrame: suspend () -> Unit,
    scrollToTarget: suspend () -> Unit,
    setHighlighted: (Int) -> Unit,
    clearHighlighted: (Int) -> Unit,
    delayMillis: suspend (Long) -> Unit,
) {
    awaitFrame()
    scrollToTarget()
    // Without highlighting, the work ends after scrolling.
    if (!request.highlight) return
    awaitFrame()
    setHighlighted(request.questionIndex)
    try {
        delayMillis(QUIZ_EDITOR_TARGET_HIGHLIGHT_MS)
    } finally {
        clearHighlighted(request.questionIndex)
    }
}

/**
 * Returns the exam message only when publishing a MIDTERM or FINAL; otherwise null lets the save
 * proceed.
 */
fun examPublicationBlockedMessage(assessmentType: String?, publishRequested: Boolean): String? {
    return if (publishRequested && isMidtermOrFinal(assessmentType)) {
        TOS_EXAM_PUBLICATION_PENDING_BACKEND_MESSAGE
    } else {
        null
    }
}

/**
 * Overlays a new mapping on a question map: each argument replaces the stored value only when it
 * is non-null or non-blank, otherwise the trimmed existing value is kept.
 */
fun applyTosMapping(
    question: Map<String, Any?>,
    questionUuid: String?,
    topicId: Int?,
    cognitiveLevel: String?,
    courseOutcome: String?,
): Map<String, Any?> = buildMap {
    putAll(question)
    // The stored UUID is replaced only by a non-blank one.
    trimmedStringOrNull(questionUuid)?.let { put("question_uuid", it) }
    // An existing topic is kept as a Number, or as a trimmed string; a blank one becomes null. The
    // key is always written, even as null.
    put(
        TOS_TOPIC_ID_KEY,
        topicId ?: question[TOS_TOPIC_ID_KEY]?.let { if (it is Number) it else trimmedStringOrNull(it) },
    )
    // Level and course outcome follow the same rule, so all three mapping keys are always present
    // in the result.
    put(
        TOS_COGNITIVE_LEVEL_KEY,
        trimmedStringOrNull(cognitiveLevel) ?: trimmedStringOrNull(question[TOS_COGNITIVE_LEVEL_KEY]),
    )
    put(
        TOS_COURSE_OUTCOME_KEY,
        trimmedStringOrNull(courseOutcome) ?: trimmedStringOrNull(question[TOS_COURSE_OUTCOME_KEY]),
    )
}
