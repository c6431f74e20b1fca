/*
 * Closes the clear-messages confirmation by setting the shared flag to false, without hiding any
 * messages. It is disabled while a clear is running, so the dialog stays open until the clearing
 * coroutine's finally block closes it.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue

@Composable
private fun ClearMessagesConfirmButton(
    showClearConfirmationState: MutableState<Boolean>,
    isClearingLocalMessagesState: MutableState<Boolean>,
    content: @Composable RowScope.() -> Unit
) {
    var showClearConfirmation by showClearConfirmationState
    val isClearingLocalMessages by isClearingLocalMessagesState

    TextButton(
        onClick = {
            showClearConfirmation = false
        },
        enabled = !isClearingLocalMessages,
        content = content
    )
}
