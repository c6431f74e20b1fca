/*
 * Builds a click handler that clears the menu's quiz and then runs the given action.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private fun ClearMenuQuizAction(action: () -> Unit, menuQuiz: MutableState<AdminGradebookIndividualItem?>): () -> Unit = {
    menuQuiz.value = null
    action()
}
