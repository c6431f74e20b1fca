/*
 * Callable that collapses the expanded quiz by setting the shared id state to null.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class ClearExpandedQuizAction(
    private val expandedQuizId: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        expandedQuizId.value = null
    }
}
