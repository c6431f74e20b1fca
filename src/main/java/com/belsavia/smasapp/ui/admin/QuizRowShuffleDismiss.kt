/*
 * Dismisses the shuffle confirmation by setting the shared flag false, leaving the quiz unchanged.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class QuizRowShuffleDismiss(
    private val showShuffleConfirm: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {

        showShuffleConfirm.value = false
    }
}
