/*
 * A callback that raises the shared questions-per-session count by one and stops at 10, so 9
 * becomes 10 and 10 stays 10.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class IncrementQuestionsPerSession(private val questionsPerSession: MutableState<Int>) : () -> Unit {
    override fun invoke() {
        if (questionsPerSession.value < 10) {
            questionsPerSession.value = questionsPerSession.value + 1
        }
    }
}
