/*
 * Renders one entry of the quiz editor list from state the caller owns. Every input arrives
 * through the constructor as shared MutableState holders, lists, a snapshot list of drafts and an
 * image picker launcher, so handlers and the nested editor write back into the caller's state.
 * invoke lays out a column from top to bottom: an optional warning when students have already
 * submitted, a summary card whose subtitle is built from the subject, quiz meta, duration and
 * class section, optional TOS guidance, one card per draft question, and the validation error
 * last. Each question card gets its upload, open, highlight and issue state by comparing the
 * question's list position with the shared index holders.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.unit.dp
import app.dto.ClassInfo
import app.dto.GradeTerm
import com.belsavia.smasapp.ui.admin.tos.TosQuestionGuidance

// Quiz editor list item: attempt warning, quiz summary card, TOS guidance and one card per draft question.
class QuizEditorItemContent(
    private val submissionCount: Int,
    private val classes: List<ClassInfo>,
    private val showDetailsSheet: androidx.compose.runtime.MutableState<Boolean>,
    private val guidance: TosQuestionGuidance?,
    private val draftQuestions: SnapshotStateList<QuizDraftQuestion>,
    private val title: androidx.compose.runtime.MutableState<String>,
    private val subjectCode: androidx.compose.runtime.MutableState<String>,
    private val quizType: androidx.compose.runtime.MutableState<String>,
    private val gradingPeriod: androidx.compose.runtime.MutableState<String>,
    private val quizTerms: androidx.compose.runtime.MutableState<List<GradeTerm>>,
    private val gradebookGroupChoice: androidx.compose.runtime.MutableState<String?>,
    private val calculatorEnabled: androidx.compose.runtime.MutableState<Boolean>,
    private val duration: androidx.compose.runtime.MutableState<String>,
    private val selectedClassId: androidx.compose.runtime.MutableState<String?>,
    private val isVisible: androidx.compose.runtime.MutableState<Boolean>,
    private val issueQuestionIndexes: Set<Int>,
    private val questionCardBringIntoView: MutableMap<Int, BringIntoViewRequester>,
    private val questionMenuIndex: androidx.compose.runtime.MutableState<Int?>,
    private val imageUploadTarget: androidx.compose.runtime.MutableState<Pair<Int, Int?>?>,
    private val imageUploadSizeLabel: androidx.compose.runtime.MutableState<String?>,
    private val highlightedQuestionIndex: androidx.compose.runtime.MutableState<Int?>,
    private val topicOptions: List<QuizEditorTopicOption>,
    private val openQuestionIndex: androidx.compose.runtime.MutableState<Int?>,
    private val quizImagePicker: androidx.activity.result.ActivityResultLauncher<String>,
    private val pendingImageTarget: androidx.compose.runtime.MutableState<Pair<Int, Int?>?>,
    private val focusManager: FocusManager,
    private val newQuestionScroll: androidx.compose.runtime.MutableState<Int?>,
    private val validationError: androidx.compose.runtime.MutableState<String?>,
    private val isSaving: Boolean,
    private val guidedDraftIndex: androidx.compose.runtime.MutableState<Int?>,
) : @Composable RowScope.() -> Unit {
    // Reads the .value of the shared holders and iterates the SnapshotStateList during
    // composition, so a change to any of them recomposes this whole column, including every
    // question card.
    @Composable
    override fun invoke(item: LazyItemScope, composer: Composer, index: Int) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // The message is null when submissionCount is zero or negative, so no warning is
            // shown. The count 1 uses singular wording, and 3 gives "3 students have already taken
            // this assessment...".
            val editedAfterAttemptsMessage = if (submissionCount <= 0) {
                null
            } else {
                (if (submissionCount == 1) "1 student has" else "$submissionCount students have") +
                    " already taken this assessment. Their scores stay as recorded, but adding, removing or rewording questions changes what they see when they review their answers or download their result."
            }
            editedAfterAttemptsMessage?.let { warning ->
                Surface(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(12.dp),
                    color = MaterialTheme.colorScheme.tertiaryContainer,
                    contentColor = MaterialTheme.colorScheme.onTertiaryContainer,
                ) {
                    NoticeText(text = warning)
                }
            }

            // The term list is read once, and both the grading period resolution and the name
            // lookup use this same snapshot.
            val effectiveQuizTerms = quizTerms.value
            val resolvedGradingPeriod = resolveQuizGradingPeriod(
                quizType = quizType.value,
                gradingPeriod = gradingPeriod.value,
                terms = effectiveQuizTerms,
            )
            // The name comes from the term whose key equals the resolved period. If no term
            // matches, it stays null and listOfNotNull drops it from the meta line.
            val gradingPeriodName = effectiveQuizTerms
                .firstOrNull { it.key == resolvedGradingPeriod }
                ?.name
            // An explicit group choice wins. Only when it is null is the group inferred from the
            // current title, and the label is then taken from whichever group was picked.
            val gradebookGroup = QuizGradebookGroups.getGradebookGroupLabel(
                gradebookGroupChoice.value
                    ?: QuizGradebookGroups.inferGradebookGroup(title.value),
            )
            // The gradebook group is only listed for minor quizzes.
            val quizMeta = listOfNotNull(
                quizType.value,
                gradingPeriodName,
                if (normalizeQuizType(quizType.value) == "MINOR") gradebookGroup else null,
                if (!calculatorEnabled.value) "No calculator" else null,
            ).joinToString(" · ")
            val quizDuration = duration.value
            // Finds the class by selectedClassId and appends a non-blank section in parentheses:
            // class "Grade 7" with section "A" gives "Grade 7 (A)". A null or blank section leaves
            // just the class name, and no matching class gives null.
            val sectionLabel = classes.firstOrNull { it.classId == selectedClassId.value }
                ?.let { cls -> cls.className + cls.section?.takeIf(String::isNotBlank)?.let { " ($it)" }.orEmpty() }
            // A blank subject code is replaced by "No subject", while blank meta, duration or
            // section parts are dropped. Parts are joined with " · ". For example, a blank
            // subject, empty meta, duration "30" and no class give "No subject · 30".
            val subtitle = listOfNotNull(
                subjectCode.value.trim().takeIf(String::isNotBlank) ?: "No subject",
                quizMeta.trim().takeIf(String::isNotBlank),
                quizDuration.trim().takeIf(String::isNotBlank),
                sectionLabel?.trim()?.takeIf(String::isNotBlank),
            ).joinToString(" · ")
            // The details click handler is remembered with showDetailsSheet as key, so the same
            // handler instance is reused across recompositions while that holder stays the same.
            SectionCard(
                title = title.value,
                subtitle = subtitle,
                visible = isVisible.value,
                onDetailsClick = remember(showDetailsSheet) {
                    OpenDetailsSheetHandler(
                        showDetailsSheet = showDetailsSheet,
                    )
                },
            )

            // The guidance card appears only when guidance is non-null. The same value is also
            // passed to every question editor below.
            guidance?.let { value ->
                Surface(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(14.dp),
                    color = quizEditorCardColor(true),
                    border = BorderStroke(1.dp, quizEditorCardBorderColor()),
                ) {
                    TosGuidanceCardContent(guidance = value)
                }
            }

            // The index here is the question's position in draftQuestions. It keys the upload
            // target, highlight, open card, issue set, menu and bring-into-view map. Removing a
            // question therefore shifts which state applies to every later question.
            draftQuestions.forEachIndexed { index, question ->
                question.optionsText.nonBlankItems()
                // The upload target pairs a question index with an option index, where null means
                // the question's own image. It is read once into a local so that the later checks
                // see one value.
                val uploadTarget = imageUploadTarget.value
                // For example, target (2, null) at index 2 gives true, while target (2, 1) gives
                // false because an option image is uploading.
                val uploadingQuestion = uploadTarget?.first == index && uploadTarget.second == null
                // Gives the option index being uploaded for this question only. Target (2, 1)
                // yields 1 at index 2 and null for every other question.
                val uploadingOption = uploadTarget
                    ?.takeIf { it.first == index }
                    ?.second
                // The message covers both question and option uploads on this question. It falls
                // back to "Uploading image..." when no size label is set.
                val uploadingMessage = if (uploadTarget?.first == index) {
                    "Uploading ${imageUploadSizeLabel.value ?: "image"}..."
                } else {
                    null
                }
                val highlighted = highlightedQuestionIndex.value == index
                // Compact preview shown on the collapsed card row.
                val cognitiveLabel = question.cognitiveLevel
                    ?.trim()
                    ?.takeIf { it.isNotBlank() }
                    ?.replaceFirstChar { char -> char.uppercase() }
                // A known topic id shows the topic name, an unknown id shows "Topic #" followed by
                // the id, and a null id gives no topic label.
                val topicLabel = question.tosTopicId?.let { id ->
                    topicOptions.firstOrNull { it.topicId == id }?.name ?: "Topic #$id"
                }
                // Cognitive level and topic; the line is left out when neither is set.
                val metaLine = listOfNotNull(cognitiveLabel, topicLabel).joinToString(" · ").takeIf { it.isNotBlank() }
                // Friendly label from the shared question type options; unsupported types are shown as raw JSON.
                val typeLabel =
                    if (question.type in supportedQuestionTypes) {
                        // A supported type missing from the options falls back to its key with
                        // underscores replaced, so "short_answer" becomes "short answer".
                        questionTypeOptions.firstOrNull { it.first == question.type }?.second
                            ?: question.type.replace("_", " ")
                    } else {
                        "Raw JSON"
                    }
                val hasIssue = issueQuestionIndexes.contains(index)
                // Because a single index holds the open question, at most one card is expanded at
                // a time.
                val expanded = openQuestionIndex.value == index
                // All unsupported types collapse to "raw", which only the else branch of
                // answerSummary handles.
                val summaryType = if (question.type in supportedQuestionTypes) question.type else "raw"
                val optionTexts = splitOptionLines(question.optionsText)
                val correctIndex = parseCorrectIndex(question.answerText)
                val typedAnswers = parseIndexSet(question.expectedAnswersText)
                // Option letters come from the index: 0 gives A and 2 gives C, so correct index 2
                // with option "Paris" shows "C. Paris". For tf, 0 is True and 1 is False, and
                // anything else gives null. For multiple_select, indexes are sorted, out-of-range
                // or blank options are skipped, {3, 0} shows "A. … · D. …", and no usable option
                // gives null.
                val choiceAnswerSummary: String? = when (summaryType) {
                    "tf" -> when (correctIndex) {
                        0 -> "True"
                        1 -> "False"
                        else -> null
                    }
                    "mcq", "dropdown" -> correctIndex?.let { sourceIndex ->
                        optionTexts.getOrNull(sourceIndex)
                            ?.trim()
                            ?.takeIf(String::isNotBlank)
                            ?.let { "${(sourceIndex + 'A'.code).toChar()}. $it" }
                    }
                    "multiple_select" -> typedAnswers
                        .sorted()
                        .mapNotNull { sourceIndex ->
                            optionTexts.getOrNull(sourceIndex)
                                ?.trim()
                                ?.takeIf(String::isNotBlank)
                                ?.let { "${(sourceIndex + 'A'.code).toChar()}. $it" }
                        }
                        .takeIf { it.isNotEmpty() }
                        ?.joinToString(" · ")
                    else -> null
                }
                // Text answer types show the trimmed expected answers. Matching counts non-blank
                // lines of correct pairs, so 1 gives "1 pair" and 3 gives "3 pairs". Ranking
                // counts non-blank items. A blank answer or a zero count yields null.
                val typedAnswerSummary = when (summaryType) {
                    "fill_blank", "short_answer", "enumeration",
                    -> question.expectedAnswersText.trim().takeIf(String::isNotBlank)
                    "matching" -> question.correctPairsText.lines().count { it.isNotBlank() }
                        .takeIf { it > 0 }
                        ?.let { "$it pair${if (it == 1) "" else "s"}" }
                    "ranking" -> question.rankingItemsText.nonBlankItems().size
                        .takeIf { it > 0 }
                        ?.let { "$it items in order" }
                    else -> null
                }
                // Only the "raw" summary type reaches the else branch. A null choice or typed
                // summary is passed to the card as null.
                val answerSummary = when (summaryType) {
                    "mcq", "dropdown", "tf", "multiple_select" -> choiceAnswerSummary
                    "fill_blank", "short_answer", "enumeration", "matching", "ranking" -> typedAnswerSummary
                    else -> "Raw JSON"
                }
                // onToggleExpand is built fresh on each composition, unlike the remembered menu
                // handler. Bring-into-view requesters are created lazily per position with
                // getOrPut in the shared map, so that map holds a requester for every card
                // composed so far.
                QuizQuestionCard(
                    index = index,
                    questionType = typeLabel,
                    points = question.pointsText,
                    questionText = question.questionText,
                    answerSummary = answerSummary,
                    metaLine = metaLine,
                    expanded = expanded,
                    highlighted = highlighted,
                    hasIssue = hasIssue,
                    onToggleExpand = QuestionToggleAction(
                        index = index,
                        focusManager = focusManager,
                        openQuestionIndex = openQuestionIndex,
                        newQuestionScroll = newQuestionScroll,
                    ),
                    onToggleMenu = remember(questionMenuIndex, index) {
                        // Remembered with the menu holder and position as keys, so a card keeps
                        // its menu handler until its position changes.
                        SelectQuestionMenuIndex(
                            index = index,
                            questionMenuIndex = questionMenuIndex,
                        )
                    },
                    bringIntoViewModifier = Modifier.bringIntoViewRequester(
                        questionCardBringIntoView.getOrPut(index) { BringIntoViewRequester() },
                    ),
                    onPickImage = if (question.type in supportedQuestionTypes) {
                        // Image picking is offered only for supported types, and raw JSON
                        // questions receive null for onPickImage.
                        PickQuizImageAction(
                            index = index,
                            quizImagePicker = quizImagePicker,
                            pendingImageTarget = pendingImageTarget,
                        )
                    } else {
                        null
                    },
                    isUploading = uploadingQuestion,
                    editorContent = {
                        QuizQuestionEditor(
                            question = question,
                            questions = draftQuestions,
                            index = index,
                            validationError = validationError,
                            imageUploadingLabel = uploadingMessage,
                            imageUploadingOptionIndex = uploadingOption,
                            isSaving = isSaving,
                            topicOptions = topicOptions,
                            guidance = guidance,
                            quizImagePicker = quizImagePicker,
                            pendingImageTarget = pendingImageTarget,
                            focusManager = focusManager,
                            openQuestionIndex = openQuestionIndex,
                            guidedDraftIndex = guidedDraftIndex,
                        )
                    },
                )
            }

            // The error is drawn below all question cards whenever it is non-null. The same holder
            // is also passed into each question editor.
            validationError.value?.let { error ->
                Text(
                    text = error,
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }
}
