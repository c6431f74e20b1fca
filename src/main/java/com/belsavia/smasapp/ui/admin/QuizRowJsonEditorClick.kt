/*
 * Forwards the captured quiz to the JSON editor callback when clicked; no state is read or
 * changed.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.data.model.AdminQuizListItem

internal class QuizRowJsonEditorClick(
    private val onOpenQuizJsonEditor: (AdminQuizListItem) -> Unit,
    private val quiz: AdminQuizListItem,
) : () -> Unit {

    override fun invoke() {

        onOpenQuizJsonEditor(quiz)
    }
}
