/*
 * Builds the text button for the delete-quiz dialog. Its click handler wraps the deleteQuiz flag,
 * and the button shows the shared delete label.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
private fun DeleteQuizDialogContent(
    deleteQuiz: MutableState<Boolean>
) {
    // remember keeps one action instance across recompositions, so onClick stays the same object.
    val clearAction = remember { ClearDeleteQuizAction(deleteQuiz) }
    TextButton(
        onClick = clearAction
    ) {
        DeleteDialogLabel()
    }
}
