/*
 * Turns the editor's draft questions into a save request, or into a list of problems shown to the
 * user. Each draft question becomes a type-specific map payload, and any question that throws
 * becomes an issue instead. Issues about publishing and the linked TOS are added next, and then
 * the combined payloads go through the final TOS validation. If any issue remains, it is written
 * to saveIssues and validationError and nothing is saved. Otherwise a request is built and either
 * stored in pendingSubmittedSave for confirmation or passed straight to onSave. The class is a ()
 * -> Unit, so it can be handed over directly as a click handler.
 */
package com.belsavia.smasapp.ui.admin

import app.avatar.PendingSubmittedSave
import app.dto.AdminQuizDetailItem
import app.dto.AdminQuizSaveRequest
import app.dto.TosDetailItem
import com.belsavia.smasapp.ui.admin.tos.TosQuestionGuidance

/**
 * Validates, builds payloads, and saves a quiz draft.
 */
internal class QuizSaveAction(
    private val draftQuestions: MutableList<QuizDraftQuestion>,
    private val guidance: TosQuestionGuidance?,
    private val targetQuestion: QuizEditorQuestionTarget?,
    private val seed: AdminQuizDetailItem,
    private val isTosAssessmentType: Boolean,
    private val isClassScopedAssessment: Boolean,
    private val isNewAssessment: Boolean,
    private val submissionCount: Int,
    private val onSave: (AdminQuizSaveRequest) -> Unit,
    private val quizType: androidx.compose.runtime.MutableState<String>,
    private val isVisible: androidx.compose.runtime.MutableState<Boolean>,
    private val linkedTosLookupComplete: androidx.compose.runtime.MutableState<Boolean>,
    private val linkedTosLookupMessage: androidx.compose.runtime.MutableState<String?>,
    private val linkedTosIdForQuiz: androidx.compose.runtime.MutableState<Int?>,
    private val linkedTosDetail: androidx.compose.runtime.MutableState<TosDetailItem?>,
    private val displayLinkedTos: androidx.compose.runtime.MutableState<TosDetailItem?>,
    private val uniqueLinkedTosId: androidx.compose.runtime.MutableState<Int?>,
    private val saveIssues: androidx.compose.runtime.MutableState<List<QuizSaveIssue>?>,
    private val validationError: androidx.compose.runtime.MutableState<String?>,
    private val title: androidx.compose.runtime.MutableState<String>,
    private val duration: androidx.compose.runtime.MutableState<String>,
    private val subjectCode: androidx.compose.runtime.MutableState<String>,
    private val selectedClassId: androidx.compose.runtime.MutableState<String>,
    private val instruction: androidx.compose.runtime.MutableState<String>,
    private val isRandom: androidx.compose.runtime.MutableState<Boolean>,
    private val courseRestriction: androidx.compose.runtime.MutableState<String>,
    private val gradingPeriod: androidx.compose.runtime.MutableState<String>,
    private val quizTerms: androidx.compose.runtime.MutableState<List<String>>,
    private val calculatorEnabled: androidx.compose.runtime.MutableState<Boolean>,
    private val gradebookGroupChoice: androidx.compose.runtime.MutableState<String?>,
    private val gradebookGroupTouched: androidx.compose.runtime.MutableState<Boolean>,
    private val pendingSubmittedSave: androidx.compose.runtime.MutableState<PendingSubmittedSave?>,
) : () -> Unit {
    // Every check runs before deciding, with no early return, so the user sees all problems from
    // one save attempt at once.
    override fun invoke() {
            // A question that fails is skipped in payloads, so the payload positions shift after
            // it. Issues therefore record the draft index rather than a payload position.
            val payloads = mutableListOf<Map<String, Any>>()
            val questionIssues = mutableListOf<QuizSaveIssue>()
            draftQuestions.forEachIndexed { index, question ->
                val questionNumber = index + 1
                // The try block covers both the type branch and the TOS field merge, so an
                // exception from either is reported against this question and the loop moves on.
                runCatching {
                    // Points default to 1 when the text is not a number or is below 1. For
                    // example, "abc" gives 1, "0" gives 1 and "5" gives 5.
                    val points = question.pointsText.toIntOrNull()?.takeIf { it >= 1 } ?: 1
                    // Surrounding whitespace is trimmed, and a blank URL becomes null, so the
                    // image_url key is left out of the payload rather than sent empty.
                    val imageUrl = question.imageUrlText
                        .trim()
                        .takeUnless { it.isBlank() }
                    // Each branch builds a map keyed by the question type. The result then gets
                    // the question UUID, topic id, cognitive level and course outcome merged in
                    // through QuizTosSupport.mergeQuestionFields.
                    when (question.type) {
                        "mcq" -> buildMap {
                            // The option image URL list is sized from the parsed option count, so
                            // it lines up with opts entry by entry.
                            val options = AdminColors.parseOptions(question.optionsText)
                            val imageUrls = AdminColors.buildOptionImageUrls(options.size, question.optionImageUrlsText)
                            put("type", "mcq")
                            put("q", question.questionText)
                            put("points", points)
                            put("opts", options)
                            put("option_image_urls", imageUrls)
                            // An answer that cannot be parsed falls back to index 0, the first
                            // option.
                            put("ans", AdminColors.parseAnswerIndex(question.answerText) ?: 0)
                            imageUrl?.let { put("image_url", it) }
                        }

                        "dropdown" -> buildMap {
                            val options = AdminColors.parseOptions(question.optionsText)
                            val imageUrls = AdminColors.buildOptionImageUrls(options.size, question.optionImageUrlsText)
                            put("type", "dropdown")
                            put("q", question.questionText)
                            put("points", points)
                            put("opts", options)
                            put("option_image_urls", imageUrls)
                            put("ans", AdminColors.parseAnswerIndex(question.answerText) ?: 0)
                            imageUrl?.let { put("image_url", it) }
                        }

                        "multiple_select" -> buildMap {
                            val options = AdminColors.parseOptions(question.optionsText)
                            val imageUrls = AdminColors.buildOptionImageUrls(options.size, question.optionImageUrlsText)
                            put("type", "multiple_select")
                            put("q", question.questionText)
                            put("points", points)
                            put("opts", options)
                            put("option_image_urls", imageUrls)
                            // The answer indices become a list in ascending order, so the same
                            // selection always produces the same payload whatever order it came
                            // back in.
                            put(
                                "ans",
                                AdminColors.parseAnswerIndices(question.expectedAnswersText)
                                    .toList()
                                    .sorted(),
                            )
                            imageUrl?.let { put("image_url", it) }
                        }

                        "tf" -> buildMap {
                            put("type", "tf")
                            put("q", question.questionText)
                            put("points", points)
                            put("ans", AdminColors.parseAnswerIndex(question.answerText) ?: 0)
                            imageUrl?.let { put("image_url", it) }
                        }

                        "short_answer" -> buildMap {
                            // Answers are split on commas, trimmed, and stripped of blanks. For
                            // example, "Paris, , Lyon " gives ["Paris", "Lyon"].
                            val answers = question.expectedAnswersText.split(",").map { it.trim() }.filter { it.isNotBlank() }
                            put("type", "short_answer")
                            put("q", question.questionText)
                            put("points", points)
                            // Zero or one answer is sent as a single string and several as a list.
                            // So "Paris" is sent as "Paris", while "Paris, Lyon" is sent as a
                            // two-item list.
                            put("expected_answer", if (answers.size <= 1) answers.firstOrNull().orEmpty() else answers)
                            put("case_sensitive", question.caseSensitive)
                            put("partial_credit", question.partialCredit)
                            imageUrl?.let { put("image_url", it) }
                        }

                        "fill_blank" -> buildMap {
                            val answers = question.expectedAnswersText.split(",").map { it.trim() }.filter { it.isNotBlank() }
                            put("type", "fill_blank")
                            put("q", question.questionText)
                            put("points", points)
                            put("expected_answer", if (answers.size <= 1) answers.firstOrNull().orEmpty() else answers)
                            put("case_sensitive", question.caseSensitive)
                            imageUrl?.let { put("image_url", it) }
                        }

                        "enumeration" -> buildMap {
                            val answers = question.expectedAnswersText.split(",").map { it.trim() }.filter { it.isNotBlank() }
                            put("type", "enumeration")
                            put("q", question.questionText)
                            put("points", points)
                            // Enumeration always sends a list, even when it holds a single answer.
                            put("expected_answer", answers)
                            // An explicit item count is raised to at least 1. A missing count
                            // falls back to the answer count, also at least 1. For example, "0"
                            // gives 1, and blank text with three answers gives 3.
                            put("item_count", question.itemCountText.toIntOrNull()?.coerceAtLeast(1) ?: answers.size.coerceAtLeast(1))
                            put("case_sensitive", question.caseSensitive)
                            imageUrl?.let { put("image_url", it) }
                        }

                        "matching" -> buildMap {
                            put("type", "matching")
                            put("q", question.questionText)
                            put("points", points)
                            // QuizEditorComponents.buildMatchPairs returns a triple that is
                            // unpacked into the left items, right items and correct pairs.
                            val (left, right, pairs) = QuizEditorComponents.buildMatchPairs(question.leftItemsText, question.rightItemsText, question.correctPairsText)
                            put("left_items", left)
                            put("right_items", right)
                            put("correct_pairs", pairs)
                            imageUrl?.let { put("image_url", it) }
                        }

                        "ranking" -> buildMap {
                            put("type", "ranking")
                            put("q", question.questionText)
                            put("points", points)
                            // Ranking items are taken one per line, with blank lines dropped.
                            put("items", question.rankingItemsText.lines().map { it.trim() }.filter { it.isNotBlank() })
                            // Entries that are not integers are dropped silently. For example, "2,
                            // x, 1" gives [2, 1].
                            put("correct_order", question.correctOrderText.split(",").mapNotNull { it.trim().toIntOrNull() })
                            imageUrl?.let { put("image_url", it) }
                        }

                        else -> {
                            // Unknown types are sent as their stored raw JSON, read into a map
                            // with Gson. Malformed JSON throws and becomes an issue for this
                            // question, while a null parse result becomes an empty map.
                            val raw = com.google.gson.GsonBuilder().create()
                                .fromJson<MutableMap<String, Any?>>(
                                    question.rawJson,
                                    object : com.google.gson.reflect.TypeToken<MutableMap<String, Any?>>() {}.type,
                                ) ?: emptyMap()
                            raw
                        }
                    }.let { payload ->
                        QuizTosSupport.mergeQuestionFields(
                            payload,
                            question.questionUuid,
                            question.tosTopicId,
                            question.cognitiveLevel,
                            question.courseOutcome,
                        )
                    }
                }.onSuccess { payload ->
                    payloads += payload
                }.onFailure { err ->
                    val message = err.localizedMessage ?: "Invalid payload"
                    // The message is numbered from 1 for display, and the issue keeps the 0-based
                    // index.
                    questionIssues += QuizSaveIssue("Question $questionNumber: $message", index)
                }
            }
            // Opening the editor with TOS guidance or a target question makes this a TOS save, and
            // that alone forces preserveExistingTopics to true.
            val onTosSave = guidance != null || targetQuestion != null
            // Existing topic tags are kept when any seed question already carries full topic info.
            val preserveExistingTopics = onTosSave ||
                seed.questions.any { seedQuestion ->
                    !seedQuestion.questionUuid.isNullOrBlank() &&
                        seedQuestion.tosTopicId != null &&
                        !seedQuestion.cognitiveLevel.isNullOrBlank()
                }

            // True only when the quiz is being published (made visible) and it is either a midterm
            // or final type or a TOS assessment type. A hidden quiz is never treated as a TOS
            // publish.
            val publishingForTosQuiz = (isVisible.value && QuizTosSupport.isMidtermOrFinal(quizType.value)) ||
                    (isVisible.value && isTosAssessmentType)
            // A non-null message from QuizTosSupport.publishBlockedMessage blocks the save. It is
            // based only on the quiz type and visibility.
            val publishBlockMessage = QuizTosSupport.publishBlockedMessage(quizType.value, isVisible.value)
            publishBlockMessage?.let { questionIssues += QuizSaveIssue(it) }
            // Publishing a TOS assessment while the linked TOS lookup is still running is refused,
            // so validation does not run against a blueprint that has not loaded.
            if (isVisible.value && isTosAssessmentType && !linkedTosLookupComplete.value) {
                questionIssues += QuizSaveIssue(
                    "Cannot publish this TOS-linked assessment until the linked TOS blueprint finishes loading.",
                )
            }
            // Once the lookup has finished, any lookup message becomes an issue. Publishing also
            // needs both the linked TOS id and its loaded detail.
            if (isVisible.value && isTosAssessmentType) {
                linkedTosLookupMessage.value?.let { questionIssues += QuizSaveIssue(it) }
                if (linkedTosIdForQuiz.value == null || linkedTosDetail.value == null) {
                    questionIssues += QuizSaveIssue(
                        "Cannot publish this TOS-linked assessment until exactly one matching completed TOS blueprint is available.",
                    )
                }
            }
            // The loaded linked detail is preferred. Failing that, the displayed TOS is used only
            // when this is not a TOS publish, the quiz already exists (id above 0), and the
            // displayed TOS matches the unique linked id and points back to this quiz. In every
            // other case it is null.
            val existingTos = linkedTosDetail.value
                ?: displayLinkedTos.value?.takeIf { linked ->
                    val linkedId = uniqueLinkedTosId.value
                    val quizId = seed.quizId
                    !publishingForTosQuiz &&
                        quizId > 0 &&
                        linkedId != null &&
                        linked.tosId == linkedId &&
                        linked.linkedQuizId == quizId
                }
            // The validation returns blocking issues along with the question list that is actually
            // saved. The request uses these validated questions, not the raw payloads.
            val finalValidation = QuizTosSupport.validateQuizQuestions(
                payloads = payloads,
                preserveExistingTopics = preserveExistingTopics,
                linkedTos = existingTos,
                publishingForTos = publishingForTosQuiz,
            )
            questionIssues += finalValidation.blockingIssues
            // A single issue of any kind blocks the save. The issues are stored both as a list and
            // as newline-joined text.
            if (questionIssues.isNotEmpty()) {
                saveIssues.value = questionIssues.toList()
                validationError.value = questionIssues.joinToString("\n") { it.displayMessage }
            } else {
                // A class-scoped assessment always sends "All" as the course restriction.
                // Otherwise a blank restriction is sent as "All".
                val req = AdminQuizSaveRequest(
                    quizId = seed.quizId,
                    title = title.value,
                    durationMinutes = duration.value,
                    quizType = quizType.value,
                    subjectCode = subjectCode.value,
                    classId = selectedClassId.value,
                    instruction = instruction.value,
                    isRandomized = isRandom.value,
                    isVisible = isVisible.value,
                    courseRestriction = if (isClassScopedAssessment) "All" else courseRestriction.value.ifBlank { "All" },
                    gradingPeriod = resolveQuizGradingPeriod(
                        quizType = quizType.value,
                        selectedGradingPeriod = gradingPeriod.value,
                        quizTerms = quizTerms.value,
                    ).takeIf {
                        // The grading period is sent only when it differs from what the seed's own
                        // period resolves to with the same type and terms. If it resolves to the
                        // same value, null is sent.
                        it != resolveQuizGradingPeriod(
                            quizType = quizType.value,
                            selectedGradingPeriod = seed.gradingPeriod,
                            quizTerms = quizTerms.value,
                        )
                    },
                    calculatorEnabled = QuizCardComposables.resolveNullableFlag(
                        original = seed.calculatorEnabled,
                        current = calculatorEnabled.value,
                    ),
                    gradebookGroup = QuizGradebookGroups.resolveMinorQuizValue(
                        touched = gradebookGroupTouched.value,
                        quizType = quizType.value,
                        selected = gradebookGroupChoice.value
                            ?: QuizGradebookGroups.inferGradebookGroup(title.value),
                        original = seed.gradebookGroup,
                        isNew = isNewAssessment,
                    ),
                    questions = finalValidation.questions,
                )
                // Question changes are counted by comparing the seed's question texts with the
                // validated "q" values, taken position by position.
                val originalQuestions = seed.questions.map { it.q }
                val editedQuestions = finalValidation.questions.map { it["q"]?.toString() }
                val warning = AttendanceCheckerUtils.buildSaveWarning(
                    submissionCount = submissionCount,
                    questionChangeCount = AttendanceCheckerUtils.countQuestionChanges(originalQuestions, editedQuestions),
                )
                // When AttendanceCheckerUtils.buildSaveWarning returns a warning, the request is
                // parked with it for the user to confirm, and onSave is not called here.
                if (warning != null) {
                    pendingSubmittedSave.value = PendingSubmittedSave(request = req, warning = warning)
                } else {
                    onSave(req)
                }
            }
        }
}
