/*
 * Moves the editor to the first question that has a save issue: it opens that question and updates
 * the scroll request state. Nothing changes when no issue id is found.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class SaveIssueFocusAction(
    private val activeSaveIssues: List<QuizSaveIssue>,
    private val openQuestionIndex: MutableState<Int?>,
    private val newQuestionScroll: MutableState<AttemptCounter>,
) : () -> Unit {
    override fun invoke() {
        val firstId = activeSaveIssues.firstIssueId()
        firstId?.let { qid ->
            openQuestionIndex.value = qid
            // A new counter value replaces the old one, so observers of this state see a change
            // even when the same question is targeted again.
            newQuestionScroll.value = newQuestionScroll.value.withIncrementedCount(qid, true)
        }
    }
}
