/*
 * Selects an answer by storing its index, and clears any local error so the message goes away.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class SelectAnswerAction(
    private val index: Int,
    private val answerIndex: MutableState<Int?>,
    private val localError: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        answerIndex.value = index
        localError.value = null
    }
}
