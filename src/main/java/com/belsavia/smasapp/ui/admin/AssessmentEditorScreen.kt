/*
 * Builds the assessment editor screen in Compose: a header sheet with the title, a question and
 * point summary, the issue count and save; a list of question cards filling the free height; an
 * optional validation error card; a bottom bar for adding or importing questions; and up to three
 * dialogs. The class keeps nothing beyond its constructor parameters, which are mostly
 * caller-owned MutableState holders handed on to action objects and child composables. When one of
 * those actions writes a holder, invoke draws the matching card or dialog on the next
 * recomposition. A companion helper swaps two draft questions and moves the menu and highlight
 * indexes with them.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.ui.admin.tos.TosQuestionGuidance
import app.dto.AdminQuizDetailItem
import app.dto.ClassInfo

/**
 * Every parameter is only read in invoke or passed on; since this class never creates a
 * MutableState, the caller must keep these holders alive across recompositions or the editor's
 * state resets.
 */
class AssessmentEditorScreen(
    private val showDetailsSheet: MutableState<Boolean>,
    private val seed: AdminQuizDetailItem,
    private val draftQuestions: SnapshotStateList<QuizDraftQuestion>,
    private val activeSaveIssues: List<QuizSaveIssue>,
    private val isSaving: Boolean,
    private val hasUnsavedChanges: Boolean,
    private val showDiscardChangesDialog: MutableState<Boolean>,
    private val onDismiss: () -> Unit,
    private val questionViewportHeightPx: MutableState<Int>,
    private val addQuestionSheetAt: MutableState<Int?>,
    private val showQuestionImportDialog: MutableState<Boolean>,
    private val openQuestionIndex: MutableState<Int?>,
    private val newQuestionScroll: MutableState<QuestionScrollRequest>,
    private val guidance: TosQuestionGuidance,
    private val targetQuestion: TargetQuestion,
    private val isTosAssessmentType: Boolean,
    private val isClassScopedAssessment: Boolean,
    private val isNewAssessment: Boolean,
    private val submissionCount: Int,
    private val onSave: (AdminQuizDetailItem) -> Unit,
    private val quizType: MutableState<String>,
    private val isVisible: MutableState<Boolean>,
    private val linkedTosLookupComplete: MutableState<Boolean>,
    private val linkedTosLookupMessage: MutableState<String?>,
    private val linkedTosIdForQuiz: MutableState<String?>,
    private val linkedTosDetail: MutableState<Any?>,
    private val displayLinkedTos: MutableState<Any?>,
    private val uniqueLinkedTosId: MutableState<String?>,
    private val saveIssues: MutableState<List<QuizSaveIssue>>,
    private val validationError: MutableState<String?>,
    private val title: MutableState<String>,
    private val duration: MutableState<String>,
    private val subjectCode: MutableState<String>,
    private val selectedClassId: MutableState<String?>,
    private val instruction: MutableState<String>,
    private val isRandom: MutableState<Boolean>,
    private val courseRestriction: MutableState<String>,
    private val gradingPeriod: MutableState<String>,
    private val quizTerms: MutableState<String>,
    private val calculatorEnabled: MutableState<Boolean>,
    private val gradebookGroupChoice: MutableState<String?>,
    private val gradebookGroupTouched: MutableState<Boolean>,
    private val pendingSubmittedSave: MutableState<Boolean>,
    private val classes: List<ClassInfo>,
    private val issueQuestionIndexes: Set<Int>,
    private val questionCardBringIntoView: Map<Int, D.e_2>,
    private val questionMenuIndex: MutableState<Int?>,
    private val imageUploadTarget: MutableState<Any?>,
    private val imageUploadSizeLabel: MutableState<String?>,
    private val highlightedQuestionIndex: MutableState<Int?>,
    private val topicOptions: List<TopicOption>,
    private val quizImagePicker: e.i_2,
    private val pendingImageTarget: MutableState<Any?>,
    private val focusManager: h0.d_2,
    private val guidedDraftIndex: MutableState<Int?>,
    private val subjectCodeOptions: List<String>,
    private val showNoClassesDialog: MutableState<Boolean>,
    private val gradingPeriodSuggestionReason: MutableState<String?>,
    private val gradingPeriodTouched: MutableState<Boolean>,
    private val displayLinkedTosLoading: MutableState<Boolean>,
    private val displayLinkedTosMessage: MutableState<String?>,
    private val courseOutcomeEditIndex: MutableState<Int?>,
    private val pendingDeleteQuestionIndex: MutableState<Int?>,
) {
    // The opt-in is needed for WindowInsets.isImeVisible, which is read further down.
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    operator fun invoke() {
        // imePadding shrinks the column while the keyboard is up, so the bottom bar and the error
        // card stay above it.
        Column(modifier = Modifier.fillMaxSize().imePadding()) {
            // Whether the sheet says create or edit depends on quiz_id being blank, but the number
            // shown after "#" is seed.id.
            val displayTitle = if (seed.quiz_id.isBlank()) "Create Assessment" else "Edit Assessment #" + seed.id
            // Blank, unparsable and non-positive point values count as zero.
            val totalPoints = draftQuestions.sumOf { it.points.trim().toDoubleOrNull()?.takeIf { points -> points > 0.0 } ?: 0.0 }
            // Whole totals drop the decimals, so 3.0 gives "3". Other totals are formatted to two
            // places with trailing zeros and the dot stripped: 3.5 gives "3.50" then "3.5", and
            // 2.999 rounds to "3.00", which ends as "3".
            val compactPoints = if (totalPoints == kotlin.math.floor(totalPoints)) {
                totalPoints.toLong().toString()
            } else {
                "%.2f".format(totalPoints).trimEnd('0').trimEnd('.')
            }
            // Example: one question worth 1 gives "1 question · 1 pt", and three worth 2.5 give "3
            // questions · 2.5 pts". The plural test compares the formatted text with "1", so a
            // total of 0 reads "0 pts".
            val displaySubtitle = buildString {
                append(draftQuestions.size)
                append(" question")
                append(if (draftQuestions.size == 1) "" else "s")
                append(" · ")
                append(compactPoints)
                append(" pt")
                append(if (compactPoints == "1") "" else "s")
            }
            // The Boolean is captured by value, so it must be a key. Otherwise the remembered
            // DiscardAction would keep the unsaved flag from the first composition after edits
            // change it.
            val closeRequest = remember(hasUnsavedChanges, showDiscardChangesDialog, onDismiss) {
                DiscardAction(
                    hasUnsavedChanges = hasUnsavedChanges,
                    onDismiss = onDismiss,
                    showDiscardChangesDialog = showDiscardChangesDialog
                )
            }
            // SaveIssueJumpAction and QuizSaveAction are rebuilt on each recomposition, not
            // remembered. The save action gets the MutableState holders themselves rather than
            // their values, so it can read and write the form fields and issue state when it runs.
            SelectableSheet(
                title = displayTitle,
                subtitle = displaySubtitle,
                issueCount = activeSaveIssues.size,
                isSaving = isSaving,
                onDismissRequested = closeRequest,
                onIssuesClick = SaveIssueJumpAction(activeSaveIssues, openQuestionIndex, newQuestionScroll),
                onSave = QuizSaveAction(
                    draftQuestions = draftQuestions,
                    guidance = guidance,
                    targetQuestion = targetQuestion,
                    seed = seed,
                    isTosAssessmentType = isTosAssessmentType,
                    isClassScopedAssessment = isClassScopedAssessment,
                    isNewAssessment = isNewAssessment,
                    submissionCount = submissionCount,
                    onSave = onSave,

                    quizType = quizType,
                    isVisible = isVisible,
                    linkedTosLookupComplete = linkedTosLookupComplete,
                    linkedTosLookupMessage = linkedTosLookupMessage,
                    linkedTosIdForQuiz = linkedTosIdForQuiz,
                    linkedTosDetail = linkedTosDetail,
                    displayLinkedTos = displayLinkedTos,
                    uniqueLinkedTosId = uniqueLinkedTosId,
                    saveIssues = saveIssues,

                    validationError = validationError,

                    title = title,
                    duration = duration,
                    subjectCode = subjectCode,
                    selectedClassId = selectedClassId,
                    instruction = instruction,
                    isRandom = isRandom,

                    courseRestriction = courseRestriction,
                    gradingPeriod = gradingPeriod,
                    quizTerms = quizTerms,
                    calculatorEnabled = calculatorEnabled,

                    gradebookGroupChoice = gradebookGroupChoice,
                    gradebookGroupTouched = gradebookGroupTouched,
                    pendingSubmittedSave = pendingSubmittedSave,
                ),
            )
            HorizontalDivider(color = editorDividerColor())
            // weight(1f) gives the list all height left between the header and the bottom bar. The
            // size listener writes that height in pixels into questionViewportHeightPx, and it is
            // remembered per holder so the same listener instance is reused.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .onSizeChanged(remember(questionViewportHeightPx) { QuestionViewportSizeListener(questionViewportHeightPx) }),
                contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                content = QuestionListContent(
                    submissionCount, classes, showDetailsSheet, guidance, draftQuestions, title, subjectCode,
                    quizType, gradingPeriod, quizTerms, gradebookGroupChoice, calculatorEnabled, duration,
                    selectedClassId, isVisible, issueQuestionIndexes, questionCardBringIntoView, questionMenuIndex,
                    imageUploadTarget, imageUploadSizeLabel, highlightedQuestionIndex, topicOptions,
                    openQuestionIndex, quizImagePicker, pendingImageTarget, focusManager, newQuestionScroll,
                    validationError, isSaving, guidedDraftIndex,
                ),
            )
            // The value is copied into a local because a MutableState's value cannot be smart-cast
            // to non-null.
            val currentValidationError = validationError.value
            if (currentValidationError != null) {
                // The issue list is only shown while the error text is exactly those issues joined line by line.
                val matchingIssues = saveIssues.value.takeIf { issues ->
                    issues.isNotEmpty() && issues.joinToString("\n", transform = SaveIssueMessage) == currentValidationError
                } ?: emptyList()
                // The card gets the current keyboard visibility along with two actions. Both
                // actions are remembered per state holder, so they are created once per holder
                // rather than on every recomposition.
                ValidationErrorCard(
                    currentValidationError,
                    matchingIssues,
                    WindowInsets.isImeVisible,
                    remember(newQuestionScroll) { ValidationIssueJumpAction(newQuestionScroll) },
                    remember(validationError) { ValidationErrorDismissAction(validationError) },
                )
            }
            // The second divider separates the list or error card from the bottom bar.
            HorizontalDivider(color = editorDividerColor())
            // Adding and importing are disabled while a save is running.
            AssessmentEditorBottomBar(
                !isSaving,
                remember(addQuestionSheetAt) { AddQuestionAction(addQuestionSheetAt) },
                remember(showQuestionImportDialog) { QuestionImportAction(showQuestionImportDialog) },
            )
        }
        // The details dialog is driven only by showDetailsSheet. Both its dismiss action and the
        // form receive that same holder, so either of them can close it.
        if (showDetailsSheet.value) {
            TitledDialog(
                title = "Assessment details",
                onDismiss = remember(showDetailsSheet) { DetailsSheetDismissAction(showDetailsSheet) },
            ) {
                AssessmentDetailsForm(
                    calculatorEnabled, title, instruction, isClassScopedAssessment, classes, isVisible, isRandom,
                    subjectCode, subjectCodeOptions, showNoClassesDialog, selectedClassId, duration, quizType,
                    quizTerms, gradingPeriod, gradingPeriodSuggestionReason, gradingPeriodTouched,
                    gradebookGroupChoice, gradebookGroupTouched, displayLinkedTos, displayLinkedTosLoading,
                    displayLinkedTosMessage, seed, focusManager, showDetailsSheet,
                )
            }
        }
        // A negative insertAt shows "Add question". Any other value is printed as-is, so 2 shows
        // "Add below question 2". AddQuestionOptions gets both the holder and the unwrapped value.
        addQuestionSheetAt.value?.let { insertAt ->
            TitledDialog(
                title = if (insertAt < 0) "Add question" else "Add below question $insertAt",
                onDismiss = remember(addQuestionSheetAt) { AddQuestionSheetDismissAction(addQuestionSheetAt) },
            ) {
                AddQuestionOptions(
                    addQuestionSheetAt, insertAt, draftQuestions, guidance, guidedDraftIndex, newQuestionScroll,
                    openQuestionIndex, validationError,
                )
            }
        }
        // A stale index, such as 5 after the list shrinks to 5 questions, shows no menu, and the
        // state is not cleared here. The title is one-based, so index 0 reads "Question 1".
        questionMenuIndex.value?.takeIf { it in draftQuestions.indices }?.let { menuIndex ->
            TitledDialog(
                title = "Question ${menuIndex + 1}",
                onDismiss = remember(questionMenuIndex) { QuestionMenuDismissAction(questionMenuIndex) },
            ) {
                QuestionMenuOptions(
                    draftQuestions, menuIndex, openQuestionIndex, guidedDraftIndex, validationError,
                    questionMenuIndex, newQuestionScroll, courseOutcomeEditIndex, addQuestionSheetAt,
                    pendingDeleteQuestionIndex,
                )
            }
        }
    }

    companion object {
        /**
         * Swaps two draft questions, moves the two tracked indexes along with them,
         * clears the other two states and requests a scroll to the new position.
         */
        @JvmStatic
        fun swapDraftQuestions(
            draftQuestions: SnapshotStateList<QuizDraftQuestion>,
            index: Int,
            quizMenuIndex: MutableState<Int?>,
            highlightedQuestionIndex: MutableState<Int?>,
            guidedDraftIndex: MutableState<Int?>,
            courseOutcomeEditIndex: MutableState<Int?>,
            newQuestionScroll: MutableState<QuestionScrollRequest>,
            other: Int,
        ) {
            // Holding one item in moved before the two writes swaps them without a temporary copy
            // of the list. Both indexes must be in range, or the list read throws. Each write is a
            // separate change that observers of the SnapshotStateList see.
            val moved = draftQuestions[index]
            draftQuestions[index] = draftQuestions[other]
            draftQuestions[other] = moved
            // The menu index follows its question. Swapping 2 and 3 with the menu on 2 moves it to
            // 3, the menu on 3 moves to 2, and any other value stays. If index equals other, the
            // swap and this mapping change nothing.
            quizMenuIndex.value = when (quizMenuIndex.value) {
                index -> other
                other -> index
                else -> quizMenuIndex.value
            }
            highlightedQuestionIndex.value = when (highlightedQuestionIndex.value) {
                index -> other
                other -> index
                else -> highlightedQuestionIndex.value
            }
            // The guided-draft and course-outcome indexes are cleared rather than remapped, so
            // neither can stay attached to a question that has moved.
            guidedDraftIndex.value = null
            courseOutcomeEditIndex.value = null
            // The new scroll request is built from the previous one and the destination index
            // other, so the view follows the question that was moved there.
            newQuestionScroll.value = updateIncrementedCount(newQuestionScroll.value, other, false)
        }
    }
}
