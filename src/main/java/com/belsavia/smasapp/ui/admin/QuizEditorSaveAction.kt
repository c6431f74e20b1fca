/*
 * Builds and submits the quiz editor's save request. Each draft question is converted to a payload
 * first. If any conversion fails, the messages go into validationError and onSave is not called.
 * Otherwise the form states are read through their getters into one AdminQuizSaveRequest, which
 * keeps the seed's quiz id, and it is passed to onSave.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

import com.belsavia.smasapp.data.model.AdminQuizDetailItem
import com.belsavia.smasapp.data.model.AdminQuizSaveRequest

internal class QuizEditorSaveAction(
    private val draftQuestions: SnapshotStateList<QuizDraftQuestion>,
    private val onSave: (AdminQuizSaveRequest) -> Unit,
    private val seed: AdminQuizDetailItem,
    private val isClassScopedAssessment: Boolean,
    private val validationError: MutableState<String>,
    private val title: MutableState<String>,
    private val duration: MutableState<String>,
    private val quizType: MutableState<String>,
    private val subjectCode: MutableState<String>,
    private val selectedClassId: MutableState<String>,
    private val instruction: MutableState<String>,
    private val isRandom: MutableState<Boolean>,
    private val isVisible: MutableState<Boolean>,
    private val courseRestriction: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        val payloadErrors = mutableListOf<String>()
        // The mapping keeps going after a failure, so every bad question is reported, not only the
        // first. Failed drafts yield null and are dropped.
        val normalizedPayloads = draftQuestions.mapIndexedNotNull { index, draft ->
            val result = draftQuestionToPayload(draft)
            if (result.isSuccess) {
                result.getOrThrow()
            } else {
                // Numbering is 1-based for display, so the draft at index 0 is reported as
                // Question 1. A failure without a message gets the fallback text.
                payloadErrors += "Question ${index + 1}: ${result.exceptionOrNull()?.localizedMessage ?: "Invalid payload"}"
                null
            }
        }
        // A single failure blocks the whole save, and validationError holds one line per failed
        // question.
        if (payloadErrors.isNotEmpty()) {
            validationError.value = payloadErrors.joinToString("\n")
            return
        }

        onSave(
            AdminQuizSaveRequest(
                quizId = seed.quiz_id,
                title = getTitle(title),
                duration = getDuration(duration),
                quizType = getQuizType(quizType),
                subjectCode = getSubjectCode(subjectCode),
                classId = getSelectedClassId(selectedClassId),
                instruction = getInstruction(instruction),
                isRandom = getIsRandom(isRandom),
                isVisible = getIsVisible(isVisible),
                courseRestriction = if (isClassScopedAssessment) {
                    "All"
                } else {
                    // Class-scoped assessments always send All. Otherwise a blank restriction,
                    // such as an empty string or only spaces, also becomes All.
                    getCourseRestriction(courseRestriction).ifBlank { "All" }
                },
                questions = normalizedPayloads,
            ),
        )
    }
}
