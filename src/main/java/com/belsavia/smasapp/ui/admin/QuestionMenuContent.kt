/*
 * Builds composable content for one question's menu: six actions in a fixed order, handed to
 * AssessmentComponents.ActionRow. Each handler is a remembered object that captures the menu index
 * and the shared state holders, so it is rebuilt only when one of its keys changes. Move up and
 * Move down become null at the ends of the list. The content reads draftQuestions[menuIndex], so
 * menuIndex must be a valid index whenever this composes.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

fun QuestionMenuContent(
    draftQuestions: MutableList<QuizDraftQuestion>,
    menuIndex: Int,
    openQuestionIndex: MutableState<Int?>,
    guidedDraftIndex: MutableState<Int?>,
    validationError: MutableState<String?>,
    questionMenuIndex: MutableState<Int?>,
    newQuestionScroll: MutableState<Int?>,
    courseOutcomeEditIndex: MutableState<Int?>,
    addQuestionSheetAt: MutableState<Int?>,
    pendingDeleteQuestionIndex: MutableState<Int?>,
): @Composable () -> Unit = {
    val onMoveUp =
        remember(
            draftQuestions,
            menuIndex,
            openQuestionIndex,
            guidedDraftIndex,
            validationError,
            questionMenuIndex,
            newQuestionScroll
        ) {
            // The key list covers every argument passed to this handler, so a changed menuIndex or
            // state holder rebuilds it rather than reusing one bound to stale values.
            QuestionDraftResetAction(menuIndex, draftQuestions, openQuestionIndex, guidedDraftIndex, validationError, questionMenuIndex, newQuestionScroll)
        }
    val moveUp =
        AssessmentSheetAction(
            label = "Move up",
            onClick = onMoveUp
        ).takeIf {
            // With menuIndex 0 this is null, and the list passed to ActionRow holds null in the
            // first slot.
            menuIndex > 0
        }
    val onMoveDown =
        remember(
            draftQuestions,
            menuIndex,
            openQuestionIndex,
            guidedDraftIndex,
            validationError,
            questionMenuIndex,
            newQuestionScroll
        ) {
            ResetDraftStateAction(menuIndex, draftQuestions, openQuestionIndex, guidedDraftIndex, validationError, questionMenuIndex, newQuestionScroll)
        }
    val moveDown =
        AssessmentSheetAction(
            label = "Move down",
            onClick = onMoveDown
        ).takeIf {
            // lastIndex is size minus one, so with three questions index 2 gets no Move down; with
            // a single question both move actions are null.
            menuIndex < draftQuestions.lastIndex
        }
    val onDuplicate =
        remember(
            questionMenuIndex,
            draftQuestions,
            menuIndex,
            newQuestionScroll,
            openQuestionIndex,
            validationError
        ) {
            DuplicateQuestionAction(draftQuestions, menuIndex, questionMenuIndex, newQuestionScroll, openQuestionIndex, validationError)
        }
    val duplicate =
        AssessmentSheetAction(
            label = "Duplicate",
            onClick = onDuplicate
        )
    val courseOutcome = draftQuestions[menuIndex].courseOutcome.trim().ifBlank { null }
    val onCourseOutcome =
        remember(
            questionMenuIndex,
            courseOutcomeEditIndex,
            menuIndex
        ) {
            OpenCourseOutcomeEdit(menuIndex, questionMenuIndex, courseOutcomeEditIndex)
        }
    val courseOutcomeLabel =
        courseOutcome?.let {
            "Course outcome: ${it.take(40)}"
        } ?: "Course outcome…"
    val courseOutcomeAction =
        AssessmentSheetAction(
            label = courseOutcomeLabel,
            onClick = onCourseOutcome
        )
    val onAddQuestion =
        remember(
            questionMenuIndex,
            addQuestionSheetAt,
            menuIndex
        ) {
            ResetQuestionMenuAction(menuIndex, questionMenuIndex, addQuestionSheetAt)
        }
    val addQuestion =
        AssessmentSheetAction(
            label = "Add question below…",
            onClick = onAddQuestion
        )
    val onDelete =
        remember(
            questionMenuIndex,
            pendingDeleteQuestionIndex,
            menuIndex
        ) {
            // Delete is the only action marked as emphasized.
            DeleteQuestionMenuAction(menuIndex, questionMenuIndex, pendingDeleteQuestionIndex)
        }
    val delete =
        AssessmentSheetAction(
            label = "Delete",
            onClick = onDelete,
            isEmphasized = true
        )
    AssessmentComponents.ActionRow(
        actions =
            listOf(
                moveUp,
                moveDown,
                duplicate,
                courseOutcomeAction,
                addQuestion,
                delete
            )
    )
}
