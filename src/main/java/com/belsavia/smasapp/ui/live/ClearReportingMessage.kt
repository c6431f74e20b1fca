/*
 * Calling run sets the shared reporting message id back to null.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.runtime.MutableState

class ClearReportingMessage(
    private val reportingMessageId: MutableState<Int?>
) {
    val run: () -> Unit = {
        reportingMessageId.value = null
    }
}
