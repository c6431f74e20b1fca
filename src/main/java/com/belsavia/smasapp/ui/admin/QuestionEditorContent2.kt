/*
 * Renders the editing form for one draft quiz question and writes every edit back into the shared
 * draft list. The `invoke` method branches on the draft's type. Supported types get a prompt
 * field, an optional image preview and a type-specific answer editor. Any other type gets raw JSON
 * editing. Every callback builds a changed copy of the draft and hands it to
 * `replaceQuestionAndClearError`, which swaps the list entry at `index` and clears the shared
 * validation message. After the type-specific part, a common form edits the explanation, cognitive
 * level and TOS topic, and a notes list is derived from how the current mapping compares with the
 * topic options and the guidance.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.admin.AdminColors.secondaryTextColor
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.unit.sp
import codeeditor.CodeEditor
import com.belsavia.smasapp.ui.admin.tos.TosQuestionGuidance
import com.belsavia.smasapp.ui.common.resolveImageUrl
import java.util.Locale

/**
 * Holds one question's draft and its position plus the shared state it writes to. Every callback
 * copies this captured `draft`, so each stored value is that snapshot with exactly one change
 * applied.
 */
class QuestionEditorContent2(
    private val draft: QuizDraftQuestion,
    private val draftQuestions: SnapshotStateList<QuizDraftQuestion>,
    private val index: Int,
    private val validationError: MutableState<String?>,
    private val uploadStatusText: String?,
    private val uploadingChoiceIndex: Int?,
    private val isSaving: Boolean,
    private val topicOptions: List<QuizEditorTopicOption>,
    private val guidance: TosQuestionGuidance?,
    private val quizImagePicker: ActivityResultLauncher<PickVisualMediaRequest>,
    private val pendingImageTarget: MutableState<PendingImageTarget?>,
    private val focusManager: FocusManager,
    private val openQuestionIndex: MutableState<Int?>,
    private val guidedDraftIndex: MutableState<Int?>
) {

    @Composable
    operator fun invoke() {
        // Types outside `supportedQuestionTypes()` skip all structured editors and fall through to
        // the raw JSON branch at the end.
        if (draft.type in supportedQuestionTypes()) {
            LabeledTextField(
                draft.prompt,
                { updated ->
                    replaceQuestionAndClearError(draftQuestions, index, draft.copy(prompt = updated), validationError)
                },
                "Question",
                Modifier.fillMaxWidth(),
                2,
                15.sp,
                true
            )
            uploadStatusText?.let {
                Text(it, color = secondaryTextColor(), fontSize = 12.sp)
            }
            // The preview appears only for a non-blank URL. Removing the image stores an empty
            // string, so the preview disappears on the next composition.
            if (!draft.imageUrl.isBlank()) {
                QuestionImagePreview(resolveImageUrl(draft.imageUrl)) {
                    replaceQuestionAndClearError(draftQuestions, index, draft.copy(imageUrl = ""), validationError)
                }
            }
            when (draft.type) {
                "mcq", "multiple_select", "dropdown" -> {
                    // Passing the choice count keeps the image list aligned with the choices. The
                    // callbacks below index both lists with the same `choiceIndex` and rejoin them
                    // with newlines, one line per choice.
                    val choices = parseChoices(draft.choices)
                    val choiceImages = parseChoiceImages(choices.size, draft.choiceImageUrls)
                    val multipleSelect = draft.type == "multiple_select"
                    // Multiple-select keeps a comma list in `correctAnswers`, while mcq and
                    // dropdown keep one index in `correctAnswer`. A missing or unparsable single
                    // answer yields an empty selection.
                    val selectedChoices = if (multipleSelect) {
                        parseCorrectIndices(draft.correctAnswers)
                    } else {
                        parseCorrectIndex(draft.correctAnswer)?.let { setOf(it) } ?: emptySet()
                    }
                    // The value is null for multiple-select, and true or false otherwise. The
                    // toggle callback below only ever switches the type between "dropdown" and
                    // "mcq".
                    val dropdownMode = if (multipleSelect) {
                        null
                    } else {
                        draft.type == "dropdown"
                    }

                    ChoiceEditor(
                        choices,
                        choiceImages,
                        { choiceIndex: Int -> "Choice ${choiceIndex + 1}" },
                        multipleSelect,
                        selectedChoices,
                        uploadingChoiceIndex,
                        dropdownMode,
                        { dropdown: Boolean ->
                            replaceQuestionAndClearError(
                                draftQuestions,
                                index,
                                draft.copy(type = if (dropdown) "dropdown" else "mcq"),
                                validationError
                            )
                        },
                        { choiceIndex: Int ->
                            val updated = if (multipleSelect) {
                                // Tapping toggles membership and stores the sorted set. For
                                // example, with {0, 2} selected, tapping 1 stores "0,1,2" and
                                // tapping 2 stores "0".
                                val toggled = if (choiceIndex in selectedChoices) selectedChoices - choiceIndex else selectedChoices + choiceIndex
                                draft.copy(correctAnswers = toggled.sorted().joinToString(","))
                            } else {
                                // Single-answer types simply overwrite the stored index, so only
                                // the last tapped choice is correct.
                                draft.copy(correctAnswer = choiceIndex.toString())
                            }
                            replaceQuestionAndClearError(draftQuestions, index, updated, validationError)
                        },
                        { choiceIndex: Int, text: String ->
                            val updatedChoices = choices.toMutableList().also { it[choiceIndex] = text }
                            replaceQuestionAndClearError(
                                draftQuestions,
                                index,
                                draft.copy(choices = updatedChoices.joinToString("\n")),
                                validationError
                            )
                        },
                        { choiceIndex: Int ->
                            val updatedImages = choiceImages.toMutableList().also { it[choiceIndex] = "" }
                            // Clearing an image empties its slot instead of removing it, so later
                            // images keep their positions relative to their choices.
                            replaceQuestionAndClearError(
                                draftQuestions,
                                index,
                                draft.copy(choiceImageUrls = updatedImages.joinToString("\n")),
                                validationError
                            )
                        },
                        { choiceIndex: Int ->
                            pendingImageTarget.value = PendingImageTarget(index, choiceIndex)
                            // The pending target records which question and which choice the pick
                            // is for, and it is set before the picker launches.
                            quizImagePicker.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
                        },
                        { choiceIndex: Int, url: String ->
                            val updatedImages = choiceImages.toMutableList().also { it[choiceIndex] = url }
                            replaceQuestionAndClearError(
                                draftQuestions,
                                index,
                                draft.copy(choiceImageUrls = updatedImages.joinToString("\n")),
                                validationError
                            )
                        },
                        { choiceIndex: Int ->
                            // Removing a choice shifts the correct indices after it down by one.
                            val remainingSelected = selectedChoices.filter { it != choiceIndex }
                                .map { if (it > choiceIndex) it - 1 else it }
                                .sorted()
                            // Example: choices A, B, C, D with {1, 3} selected. Removing 1 leaves
                            // [3], which shifts to [2] and still points at D. For single-answer
                            // types, removing the correct choice leaves `correctAnswer` empty.
                            val updated = draft.copy(
                                choices = choices.filterIndexed { i, _ -> i != choiceIndex }.joinToString("\n"),
                                choiceImageUrls = choiceImages.filterIndexed { i, _ -> i != choiceIndex }.joinToString("\n")
                            )
                            replaceQuestionAndClearError(
                                draftQuestions,
                                index,
                                if (multipleSelect) {
                                    updated.copy(correctAnswers = remainingSelected.joinToString(","))
                                } else {
                                    updated.copy(correctAnswer = remainingSelected.firstOrNull()?.toString().orEmpty())
                                },
                                validationError
                            )
                        },
                        { from: Int, to: Int ->
                            val order = choices.indices.toMutableList().apply { add(to, removeAt(from)) }
                            // Each old index maps to its new position. Example: moving from 0 to 2
                            // in four choices turns [0,1,2,3] into [1,2,0,3]. A correct answer of
                            // 0 becomes `indexOf(0)` = 2, and the text and images are rewritten in
                            // that order.
                            val movedSelected = selectedChoices.map { order.indexOf(it) }.sorted()
                            val updated = draft.copy(
                                choices = order.joinToString("\n") { choices[it] },
                                choiceImageUrls = order.joinToString("\n") { choiceImages[it] }
                            )
                            replaceQuestionAndClearError(
                                draftQuestions,
                                index,
                                if (multipleSelect) {
                                    updated.copy(correctAnswers = movedSelected.joinToString(","))
                                } else {
                                    updated.copy(correctAnswer = movedSelected.firstOrNull()?.toString().orEmpty())
                                },
                                validationError
                            )
                        }
                    )
                }
                "tf" -> {
                    // True/false stores the picked option as its index string in `correctAnswer`.
                    // A value that does not parse shows nothing as selected.
                    val selectedAnswer = parseCorrectIndex(draft.correctAnswer)

                    TrueFalseEditor(selectedAnswer) { selected: Int ->
                        replaceQuestionAndClearError(
                            draftQuestions,
                            index,
                            draft.copy(correctAnswer = selected.toString()),
                            validationError
                        )
                    }
                }
                "matching" -> {
                    val matchingPrompts = draft.matchingLeft
                    val matchingResponses = draft.matchingRight
                    val matchingAnswers = draft.matchingPairs
                    // The empty checks matter because `"".lines()` returns one empty line, which
                    // would otherwise create a blank prompt or response.
                    val prompts = if (matchingPrompts.isEmpty()) emptyList<String>() else matchingPrompts.lines()
                    val responses = if (matchingResponses.isEmpty()) emptyList<String>() else matchingResponses.lines()
                    // Each pair line is "leftIndex:rightIndex"; the first valid pair for a left item wins.
                    val normalizedAnswers = mutableMapOf<Int, Int>()
                    matchingAnswers.lines().forEach { line ->
                        val parts = line.split(":", limit = 2)
                        val promptIndex = parts.getOrNull(0)?.trim()?.toIntOrNull()
                        val responseIndex = parts.getOrNull(1)?.trim()?.toIntOrNull()
                        // Only the response index is range-checked. A prompt index beyond the
                        // prompts is stored but never looked up, and prompts without a valid pair
                        // get an empty right side.
                        if (promptIndex != null && responseIndex != null && promptIndex !in normalizedAnswers && responseIndex in responses.indices) {
                            normalizedAnswers[promptIndex] = responseIndex
                        }
                    }
                    // Builds one row per prompt, filling the right side with the paired response
                    // text.
                    val matchingPairs = prompts.mapIndexed { promptIndex, prompt ->
                        QuizMatchingRow(
                            prompt,
                            normalizedAnswers[promptIndex]?.let { responses[it] }.orEmpty()
                        )
                    }
                    // Responses that no row uses become extra right items, with blanks dropped.
                    // Two prompts paired with the same response both show that text.
                    val usedResponses = normalizedAnswers.values.toSet()
                    val matchingModel = QuizMatchingModel(
                        matchingPairs,
                        responses.indices.filter { it !in usedResponses }.map { responses[it] }.filter { !it.isBlank() }
                    )
                    MatchingEditor(matchingModel) { model: QuizMatchingModel ->
                        val rights = model.pairs.map { it.right }.filter { it.isNotBlank() } + model.extraRightItems
                        replaceQuestionAndClearError(
                            draftQuestions,
                            index,
                            draft.copy(
                                matchingLeft = model.pairs.joinToString("\n") { it.left },
                                matchingRight = rights.joinToString("\n"),
                                matchingPairs = model.pairs.mapIndexedNotNull { row, pair ->
                                    pair.right.takeIf { it.isNotBlank() }?.let { "$row:${rights.indexOf(it)}" }
                                }.joinToString("\n")
                            ),
                            validationError
                        )
                    }
                }
                "ranking" -> {
                    val orderingSteps = draft.rankingItems
                    val orderingAnswers = draft.rankingOrder
                    val steps = if (orderingSteps.isEmpty()) emptyList<String>() else orderingSteps.lines()
                    val orderedIndices = orderingAnswers.split(",").mapNotNull { it.trim().toIntOrNull() }
                    // The stored order is used only when it is a full permutation of the items.
                    val displaySteps = if (
                        orderedIndices.size == steps.size &&
                        orderedIndices.sorted() == steps.indices.toList()
                    ) {
                        // Example: items A, B, C with order "2,0,1" display as C, A, B. An order
                        // with gaps, repeats or the wrong length is ignored and the items show as
                        // stored.
                        orderedIndices.map { steps[it] }
                    } else {
                        steps
                    }

                    // Saving writes the items in their displayed order and resets the order to the
                    // identity, "0,1,2" for three items. After any edit, the item text alone
                    // carries the ranking.
                    RankingEditor(displaySteps) { items: List<String> ->
                        replaceQuestionAndClearError(
                            draftQuestions,
                            index,
                            draft.copy(
                                rankingItems = items.joinToString("\n"),
                                rankingOrder = items.indices.joinToString(",")
                            ),
                            validationError
                        )
                    }
                }
                "enumeration" -> {
                    val notes = draft.correctAnswers
                    // Splits on commas and removes one leading space from every item after the
                    // first, which reverses the ", " join used when saving. "red, green" becomes
                    // [red, green]. The lambda's `index` shadows the question index only inside
                    // that lambda.
                    val answerList = if (notes.isEmpty()) emptyList<String>() else notes.split(",").mapIndexed { index, item ->
                        if (index == 0) item else item.removePrefix(" ")
                    }

                    EnumerationAnswersEditor(answerList) { answers: List<String> ->
                        replaceQuestionAndClearError(
                            draftQuestions,
                            index,
                            draft.copy(correctAnswers = answers.joinToString(", ")),
                            validationError
                        )
                    }

                    // Enumeration shares the `caseSensitive` flag with the fill-blank and
                    // short-answer editors.
                    CaseSensitivitySwitch(draft.caseSensitive) { checked: Boolean ->
                        replaceQuestionAndClearError(draftQuestions, index, draft.copy(caseSensitive = checked), validationError)
                    }
                }
                "fill_blank", "short_answer" -> {
                    if (draft.type == "fill_blank") {
                        // The blank marker is always appended at the end of the prompt, not at any
                        // cursor position.
                        InsertBlankButton(draft.prompt) {
                            replaceQuestionAndClearError(
                                draftQuestions,
                                index,
                                draft.copy(prompt = draft.prompt + "____"),
                                validationError
                            )
                        }
                    }
                    val answers = draft.correctAnswers
                    // Unlike enumeration, accepted answers are trimmed and blank entries are
                    // dropped before display, so saving cannot preserve empty items.
                    val answerItems = answers.split(",").map { it.trim() }.filter { !it.isBlank() }

                    val caseSensitive = draft.caseSensitive
                    // `fill_blank` passes null here, so only `short_answer` hands its stored
                    // setting to the editor.
                    val shortAnswerSetting = if (draft.type == "short_answer") draft.shortAnswerSetting else null

                    AcceptedAnswersEditor(
                        answerItems,
                        { updated: List<String> ->
                            replaceQuestionAndClearError(
                                draftQuestions,
                                index,
                                draft.copy(correctAnswers = updated.joinToString(", ")),
                                validationError
                            )
                        },
                        caseSensitive,
                        { checked: Boolean ->
                            replaceQuestionAndClearError(draftQuestions, index, draft.copy(caseSensitive = checked), validationError)
                        },
                        shortAnswerSetting,
                        { value: Boolean ->
                            replaceQuestionAndClearError(draftQuestions, index, draft.copy(shortAnswerSetting = value), validationError)
                        }
                    )
                }
                else -> Unit
            }
        } else {
            // This branch lets an administrator edit types the form cannot model directly by
            // exposing the stored JSON text.
            Text(
                "Unsupported advanced type preserved as raw JSON.",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
            // The code editor and the outlined field below both bind `rawJson` and write through
            // the same path. Only the code editor receives the `isSaving` lock.
            CodeEditor(
                draft.rawJson,
                "",
                { updated: String ->
                    replaceQuestionAndClearError(draftQuestions, index, draft.copy(rawJson = updated), validationError)
                },
                enabled = !isSaving
            )
            OutlinedTextField(
                value = draft.rawJson,
                onValueChange = { updated ->
                    replaceQuestionAndClearError(draftQuestions, index, draft.copy(rawJson = updated), validationError)
                },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Raw JSON") },
                minLines = 8
            )
        }

        // This shared form is shown for every type. The boolean after the explanation callback
        // tells it whether the type is one of the supported ones.
        QuestionFormEditor(
            draft.explanation,
            { updated: String ->
                replaceQuestionAndClearError(draftQuestions, index, draft.copy(explanation = updated), validationError)
            },
            draft.type in supportedQuestionTypes(),
            draft.cognitiveLevel,
            { level: String? ->
                replaceQuestionAndClearError(draftQuestions, index, draft.copy(cognitiveLevel = level), validationError)
            },
            draft.tosTopicId,
            topicOptions,
            { topicId: Int? ->
                replaceQuestionAndClearError(draftQuestions, index, draft.copy(tosTopicId = topicId), validationError)
            },
            { option: QuizEditorTopicOption ->
                replaceQuestionAndClearError(draftQuestions, index, draft.copy(tosTopicId = option.topicId), validationError)
            },
            !isSaving,
            {
                // Clearing focus before nulling `openQuestionIndex` releases the keyboard focus
                // held by this question's fields before the editor is closed.
                focusManager.clearFocus()
                openQuestionIndex.value = null
            }
        )
        // Each note is a message paired with a flag, and `listOfNotNull` drops absent notes. The
        // order is: level note, then topic note, then guidance note.
        val cognitiveLevelChecked = draft.cognitiveLevel?.trim().orEmpty()
        val attestations = listOfNotNull(
            cognitiveLevelChecked.takeIf {
                // The level is trimmed and compared case-insensitively against the known levels. A
                // blank or null level produces no note.
                it.isNotEmpty() &&
                    getTosCognitiveLevels().none { level -> level.equals(it, ignoreCase = true) }
            }?.let {
                "Stored level \"$it\" is not one of the six levels; pick one to replace it." to true
            },
            topicOptions.takeIf { it.isNotEmpty() }?.let {
                // Topic notes appear only when topic options exist. A topic outside the TOS takes
                // precedence over the two mapping-completeness notes below.
                if (isTopicOutsideTos(draft.tosTopicId, topicOptions)) {
                    "This question's topic is not part of the linked TOS. It is kept unless you choose another." to true
                } else {
                    val topicId = draft.tosTopicId
                    val level = draft.cognitiveLevel
                    // A level without a topic among the options asks for a topic. Otherwise, a
                    // topic without a level asks for a level. When both or neither are set, no
                    // note appears.
                    if (topicOptions.isNotEmpty() && !level.isNullOrBlank() && topicOptions.none { option -> option.topicId == topicId }) {
                        "Choose a TOS topic too - a question counts as mapped only with both a topic and a level." to false
                    } else if (draft.tosTopicId != null && draft.cognitiveLevel.isNullOrBlank()) {
                        "Choose a cognitive level too - until then this question counts as unmapped (it can still be saved as a draft)." to false
                    } else {
                        null
                    }
                }
            },
            guidance?.takeIf {
                // Applies only to the editor opened from guidance. Unlike the check above, topic
                // and level are compared exactly, so a level differing only in case counts as
                // different.
                guidedDraftIndex.value == index &&
                    !(draft.tosTopicId == it.topicId && draft.cognitiveLevel == it.cognitiveLevel)
            }?.let {
                // Capitalizes the first character with the root locale, so "applying" reads as
                // "Applying" regardless of device language.
                val level = it.cognitiveLevel.replaceFirstChar { char -> char.uppercase(Locale.ROOT) }
                "You selected this editor from ${it.topicLabel} · $level, but the current mapping is different. The mapping you leave here is what gets saved." to true
            }
        )
        // Renders the collected notes beneath the form, in the order they were built.
        NotesList(attestations)
    }

    companion object {

        /**
         * Replaces the draft first and then clears the error, so every edit dismisses a stale
         * validation message. The `index` must lie within the list, because setting an element
         * outside a list's bounds throws an `IndexOutOfBoundsException`.
         */
        @JvmStatic
        fun replaceQuestionAndClearError(
            questions: SnapshotStateList<QuizDraftQuestion>,
            index: Int,
            question: QuizDraftQuestion,
            validationError: MutableState<String?>
        ) {
            questions[index] = question
            validationError.value = null
        }
    }
}
