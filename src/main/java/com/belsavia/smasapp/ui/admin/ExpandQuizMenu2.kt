/*
 * Opens the quiz menu by setting its expanded flag to true on each call.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class ExpandQuizMenu2(private val quizMenuExpanded: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        quizMenuExpanded.value = true
    }
}
