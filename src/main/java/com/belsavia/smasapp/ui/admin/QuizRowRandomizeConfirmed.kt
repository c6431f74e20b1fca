/*
 * Confirms shuffling a quiz's answers: calls the randomize callback with the captured quiz, then
 * sets false the shared flag that shows the shuffle confirmation.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.model.AdminQuizListItem

internal class QuizRowRandomizeConfirmed(
    private val onRandomizeQuizAnswers: (AdminQuizListItem) -> Unit,
    private val quiz: AdminQuizListItem,
    private val showShuffleConfirm: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {

        onRandomizeQuizAnswers(quiz)
        showShuffleConfirm.value = false
    }
}
