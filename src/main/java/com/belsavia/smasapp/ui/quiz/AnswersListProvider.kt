/*
 * Supplies a fresh copy of the answer list on demand; toList detaches the result from later edits
 * to the state list.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.runtime.snapshots.SnapshotStateList

internal class AnswersListProvider(private val answers: SnapshotStateList<AnswerItem>) : Function0<List<AnswerItem>> {
    override fun invoke(): List<AnswerItem> {
        return answers.toList()
    }

}
