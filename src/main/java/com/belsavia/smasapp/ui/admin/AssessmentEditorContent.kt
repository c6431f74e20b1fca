/*
 * Packages all the state the assessment editor needs into one object that acts as a no-argument
 * composable, so it can be given to a dialog as its content. When composed, it finds the dialog
 * window it sits in, passes that window to a side effect on every composition, and then draws the
 * editor screen on a full-size surface in the dialog colour. The MutableState fields are shared
 * with the caller: the screen reads and writes them, and the caller sees the changes. Plain values
 * such as isSaving, hasUnsavedChanges or submissionCount are fixed when the object is built, so
 * updated values need a new instance.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.admin.AdminColors.dialogSurfaceColor
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.window.DialogWindowProvider
import app.dto.AdminClassItem
import app.dto.AdminQuizDetailItem
import com.belsavia.smasapp.ui.admin.tos.TosGuidance

/**
 * Each constructor property is passed to AssessmentEditorScreen under the same name, and nothing
 * else here reads or changes them. Adding a parameter to the screen means adding a property here
 * and passing it in invoke, with the matching argument name, since the call uses named arguments.
 */
class AssessmentEditorContent(
    val showDetailsSheet: MutableState<Boolean>,
    val seed: AdminQuizDetailItem?,
    val draftQuestions: androidx.compose.runtime.snapshots.SnapshotStateList<QuizQuestionDraft>,
    val activeSaveIssues: kotlin.collections.List<SaveIssue>,
    val isSaving: Boolean,
    val hasUnsavedChanges: Boolean,
    val showDiscardChangesDialog: MutableState<Boolean>,
    val onDismiss: () -> Unit,
    val questionViewportHeightPx: MutableState<Int>,
    val addQuestionSheetAt: MutableState<Int?>,
    val showQuestionImportDialog: MutableState<Boolean>,
    val openQuestionIndex: MutableState<Int?>,
    val newQuestionScroll: MutableState<Boolean>,
    val guidance: TosGuidance,
    val targetQuestion: QuizQuestionDraft,
    val isTosAssessmentType: Boolean,
    val isClassScopedAssessment: Boolean,
    val isNewAssessment: Boolean,
    val submissionCount: Int,
    val onSave: (Boolean) -> Unit,
    val quizType: MutableState<String>,
    val isVisible: MutableState<Boolean>,
    val linkedTosLookupComplete: MutableState<Boolean>,
    val linkedTosLookupMessage: MutableState<String?>,
    val linkedTosIdForQuiz: MutableState<String?>,
    val linkedTosDetail: MutableState<Any?>,
    val displayLinkedTos: MutableState<Boolean>,
    val uniqueLinkedTosId: MutableState<String?>,
    val saveIssues: MutableState<kotlin.collections.List<SaveIssue>>,
    val validationError: MutableState<String?>,
    val title: MutableState<String>,
    val duration: MutableState<String>,
    val subjectCode: MutableState<String>,
    val selectedClassId: MutableState<String?>,
    val instruction: MutableState<String>,
    val isRandom: MutableState<Boolean>,
    val courseRestriction: MutableState<String>,
    val gradingPeriod: MutableState<String?>,
    val quizTerms: MutableState<kotlin.collections.List<String>>,
    val calculatorEnabled: MutableState<Boolean>,
    val gradebookGroupChoice: MutableState<StudentGradeGroup?>,
    val gradebookGroupTouched: MutableState<Boolean>,
    val pendingSubmittedSave: MutableState<Boolean>,
    val classes: kotlin.collections.List<AdminClassItem>,
    val issueQuestionIndexes: kotlin.collections.Set<Int>,
    val questionCardBringIntoView: kotlin.collections.MutableMap<Int, BringIntoViewRequester>,
    val questionMenuIndex: MutableState<Int?>,
    val imageUploadTarget: MutableState<ImageUploadTarget?>,
    val imageUploadSizeLabel: MutableState<String?>,
    val highlightedQuestionIndex: MutableState<Int?>,
    val topicOptions: kotlin.collections.List<TopicOption>,
    val quizImagePicker: androidx.activity.result.ActivityResultLauncher<String>,
    val pendingImageTarget: MutableState<ImageUploadTarget?>,
    val focusManager: androidx.compose.ui.focus.FocusManager,
    val guidedDraftIndex: MutableState<Int?>,
    val subjectCodeOptions: kotlin.collections.List<String>,
    val showNoClassesDialog: MutableState<Boolean>,
    val gradingPeriodSuggestionReason: MutableState<String?>,
    val gradingPeriodTouched: MutableState<Boolean>,
    val displayLinkedTosLoading: MutableState<Boolean>,
    val displayLinkedTosMessage: MutableState<String?>,
    val courseOutcomeEditIndex: MutableState<Int?>,
    val pendingDeleteQuestionIndex: MutableState<Int?>,
) :
    @Composable () -> Unit {
    // Must run inside composition because it reads LocalView.current; the view's parent is a
    // DialogWindowProvider only when this content is hosted by a Compose Dialog, so outside a
    // dialog window is null.
    @Composable
    override fun invoke() {
        // The hosting dialog's window, if this content is shown inside a dialog.
        val window = (LocalView.current.parent as? DialogWindowProvider)?.window
        // SideEffect runs after every successful composition, so DialogWindowSideEffect gets the
        // current window, or null when there is no dialog, again on each recomposition.
        SideEffect(DialogWindowSideEffect(window))
        // The surface fills all the space it is given and paints dialogSurfaceColor(), so the
        // whole editor screen sits on that background colour.
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = dialogSurfaceColor(),
        ) {
            // Every argument is the same-named property, passed through unchanged. For
            // MutableState fields the state objects themselves are passed, not their current
            // values. So if the screen writes to title, the title the caller holds changes too. A
            // plain value such as isSaving stays whatever it was when this object was built.
            AssessmentEditorScreen(
                showDetailsSheet = showDetailsSheet,
                seed = seed,
                draftQuestions = draftQuestions,
                activeSaveIssues = activeSaveIssues,
                isSaving = isSaving,
                hasUnsavedChanges = hasUnsavedChanges,
                showDiscardChangesDialog = showDiscardChangesDialog,
                onDismiss = onDismiss,
                questionViewportHeightPx = questionViewportHeightPx,
                addQuestionSheetAt = addQuestionSheetAt,
                showQuestionImportDialog = showQuestionImportDialog,
                openQuestionIndex = openQuestionIndex,
                newQuestionScroll = newQuestionScroll,
                guidance = guidance,
                targetQuestion = targetQuestion,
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
                classes = classes,
                issueQuestionIndexes = issueQuestionIndexes,
                questionCardBringIntoView = questionCardBringIntoView,
                questionMenuIndex = questionMenuIndex,
                imageUploadTarget = imageUploadTarget,
                imageUploadSizeLabel = imageUploadSizeLabel,
                highlightedQuestionIndex = highlightedQuestionIndex,
                topicOptions = topicOptions,
                quizImagePicker = quizImagePicker,
                pendingImageTarget = pendingImageTarget,
                focusManager = focusManager,
                guidedDraftIndex = guidedDraftIndex,
                subjectCodeOptions = subjectCodeOptions,
                showNoClassesDialog = showNoClassesDialog,
                gradingPeriodSuggestionReason = gradingPeriodSuggestionReason,
                gradingPeriodTouched = gradingPeriodTouched,
                displayLinkedTosLoading = displayLinkedTosLoading,
                displayLinkedTosMessage = displayLinkedTosMessage,
                courseOutcomeEditIndex = courseOutcomeEditIndex,
                pendingDeleteQuestionIndex = pendingDeleteQuestionIndex,
            )
        }
    }
}
