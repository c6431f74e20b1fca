/*
 * Menu action that first closes the action menu, then hands the quiz captured at construction to
 * onOpenQuizJsonEditor.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.model.AdminQuizListItem

private class QuizRowOpenJsonEditorAction(
    private val onOpenQuizJsonEditor: (AdminQuizListItem) -> Unit,
    private val quiz: AdminQuizListItem,
    private val actionMenuExpanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        actionMenuExpanded.value = false
        onOpenQuizJsonEditor(quiz)
    }
}
