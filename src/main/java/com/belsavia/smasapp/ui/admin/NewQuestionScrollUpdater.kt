/*
 * Replaces the new-question scroll state with QuizTosSupport.withIncrementedCount(current, index,
 * true); the current value passed in may be null.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class NewQuestionScrollUpdater(private val newQuestionScroll: MutableState<AttemptCounter?>) :
    (Int) -> Unit {
    override fun invoke(p1: Int) {
        newQuestionScroll.value = QuizTosSupport.withIncrementedCount(
            newQuestionScroll.value,
            p1,
            true
        )
    }
}
