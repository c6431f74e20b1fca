/*
 * Callback that resets the held quiz-deletion state to null when invoked.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class ClearDeleteQuizAction2(private val deleteQuiz: MutableState<Any?>) : () -> Unit {
    override fun invoke() {
deleteQuiz.value = null
    }
}
