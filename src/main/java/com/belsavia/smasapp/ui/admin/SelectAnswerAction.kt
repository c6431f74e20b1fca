package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.ui.admin.functional.Action0

/**
 * Picks an answer index and clears any stale validation error in the same step.
 */
private class SelectAnswerAction(
    private val index: Int,
    private val answerIndex: MutableState<Int?>,
    private val localError: MutableState<String?>,
) : Action0 {
    override fun invoke() {
        answerIndex.value = index
        localError.value = null
    }
}
