/*
 * Opens the shuffle confirmation by setting the shared flag true; nothing is shuffled yet.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class QuizRowShuffleConfirmOpen(
    private val showShuffleConfirm: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {

        showShuffleConfirm.value = true
    }
}
