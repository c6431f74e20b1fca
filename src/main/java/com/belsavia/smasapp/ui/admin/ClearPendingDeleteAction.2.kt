package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

/**
 * Dismiss action that clears the question index pending deletion.
 */
private class ClearPendingDeleteAction(
    private val pendingDeleteQuestionIndex: MutableState<Int?>,
) : () -> Unit {
    override fun invoke() {
        pendingDeleteQuestionIndex.value = null
    }
}
