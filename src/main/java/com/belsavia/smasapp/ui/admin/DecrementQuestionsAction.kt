/*
 * Steps the shared questions-per-session count down by one on each call, leaving it unchanged once
 * it is three or less.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class DecrementQuestionsAction(
    private val questionsPerSession: MutableState<Int>
) : () -> Unit {
    override fun invoke() {
        if (questionsPerSession.value > 3)
            questionsPerSession.value = questionsPerSession.value - 1
    }
}
