/*
 * Callable that, when invoked, clears the shared reporting message id by setting it to null.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

private class ClearReportingMessageId(private val reportingMessageId: MutableState<String?>) : () -> Unit {
    override fun invoke() {
        reportingMessageId.value = null
    }
}
