/*
 * Clears the comment picked for reporting by setting the shared state to null each time it is
 * invoked.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

class ClearReportTargetAction(
    private val reportTargetCommentId: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        reportTargetCommentId.value = null
    }
}
