/*
 * Callback that collapses the quiz menu by setting its expanded state to false.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class CloseQuizMenuLambda(
    private val quizMenuExpanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() { quizMenuExpanded.value = false }
}
