/*
 * Fills a lazy list for the quiz editor by adding exactly one item whose body is a
 * QuizEditorItemContent. That item content is given every value held here: the form state (title,
 * subject code, quiz type, grading period, terms, gradebook group, calculator, duration, class,
 * visibility), question-card state such as the open, highlighted and menu indexes, image-upload
 * targets, and helpers like the image picker launcher and focus manager. This class only forwards
 * these values in a fixed order and reads none of them itself.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.focus.FocusManager
import androidx.activity.result.ActivityResultLauncher
import app.dto.ClassInfo
import com.belsavia.smasapp.ui.admin.tos.TosQuestionGuidance
import androidx.compose.foundation.relocation.BringIntoViewRequester
import kotlin.jvm.internal.Lambda

class QuizEditorLazyContent(
    private val submissionCount: Int,
    private val classes: List<ClassInfo>,
    private val showDetailsSheet: MutableState<Boolean>,
    private val guidance: TosQuestionGuidance,
    private val draftQuestions: MutableList<DraftQuestion>,
    private val title: MutableState<String>,
    private val subjectCode: MutableState<String>,
    private val quizType: MutableState<String>,
    private val gradingPeriod: MutableState<QuizGradingPeriod>,
    private val quizTerms: MutableState<Set<String>>,
    private val gradebookGroupChoice: MutableState<String?>,
    private val calculatorEnabled: MutableState<Boolean>,
    private val duration: MutableState<String>,
    private val selectedClassId: MutableState<Int?>,
    private val isVisible: MutableState<Boolean>,
    private val issueQuestionIndexes: Set<Int>,
    private val questionCardBringIntoView: Map<Int, BringIntoViewRequester>,
    private val questionMenuIndex: MutableState<Int?>,
    private val imageUploadTarget: MutableState<QuizImageUploadTarget?>,
    private val imageUploadSizeLabel: MutableState<String?>,
    private val highlightedQuestionIndex: MutableState<Int?>,
    private val topicOptions: List<QuizEditorTopicOption>,
    private val openQuestionIndex: MutableState<Int?>,
    private val quizImagePicker: ActivityResultLauncher<String>,
    private val pendingImageTarget: MutableState<QuizImageUploadTarget?>,
    private val focusManager: FocusManager,
    private val newQuestionScroll: MutableState<Boolean>,
    private val validationError: MutableState<String?>,
    private val isSaving: Boolean,
    private val guidedDraftIndex: MutableState<Int?>,
) : Lambda<Unit>(1), (LazyListScope) -> Unit {
    // A new QuizEditorItemContent is built on each invocation. Plain fields such as
    // submissionCount, isSaving and issueQuestionIndexes therefore reach the item as the values
    // this instance was built with. MutableState fields are shared objects, so the item sees their
    // latest values and can write back to them. The fixed number identifies this lambda's group in
    // composition, and true marks the wrapper as tracked.
    override fun invoke(lazyListScope: LazyListScope) {
        // The whole editor form is rendered as a single lazy item
        lazyListScope.item(
            content = composableLambdaInstance(
                990864552,
                true,
                QuizEditorItemContent(
                    submissionCount,
                    classes,
                    showDetailsSheet,
                    guidance,
                    draftQuestions,
                    title,
                    subjectCode,
                    quizType,
                    gradingPeriod,
                    quizTerms,
                    gradebookGroupChoice,
                    calculatorEnabled,
                    duration,
                    selectedClassId,
                    isVisible,
                    issueQuestionIndexes,
                    questionCardBringIntoView,
                    questionMenuIndex,
                    imageUploadTarget,
                    imageUploadSizeLabel,
                    highlightedQuestionIndex,
                    topicOptions,
                    openQuestionIndex,
                    quizImagePicker,
                    pendingImageTarget,
                    focusManager,
                    newQuestionScroll,
                    validationError,
                    isSaving,
                    guidedDraftIndex
                )
            )
        )
    }
}
