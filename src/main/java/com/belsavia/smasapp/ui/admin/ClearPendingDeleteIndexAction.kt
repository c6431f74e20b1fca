/*
 * A no-argument callback that sets the shared pending-delete question index back to null each time
 * it is invoked.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class ClearPendingDeleteIndexAction(
    private val pendingDeleteQuestionIndex: MutableState<Int?>
) : () -> Unit {
    override fun invoke() {
        val temp = null
        pendingDeleteQuestionIndex.value = temp
    }
}
