/*
 * Renders a save button for one course outcome, bundling the draft list, index, edited text, error
 * state and edit index into its click action.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * Button that saves the outcome being edited.
 */
@Composable
fun OutcomeEditor(
    draftQuestions: SnapshotStateList<QuizDraftQuestion?>,
    outcomeIndex: Int,
    outcome: MutableState<String>,
    validationError: MutableState<String?>,
    courseOutcomeEditIndex: MutableState<Int?>,
) {
    // Keyed on all five inputs, so the action is rebuilt only when one of them changes, not on
    // every recomposition.
    val saveAction = remember(draftQuestions, outcomeIndex, outcome, validationError, courseOutcomeEditIndex) { SaveOutcomeAction(draftQuestions, outcomeIndex, outcome, validationError, courseOutcomeEditIndex) }
    Button(
        onClick = saveAction,
        content = ComposableContent565,
    )
}
