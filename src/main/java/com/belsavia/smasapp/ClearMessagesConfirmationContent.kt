/*
 * Builds a button that hides the clear-messages confirmation and is disabled while local messages
 * are being cleared.
 */
package com.belsavia.smasapp

import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember

private fun clearMessagesConfirmationContent(
    showClearConfirmation: MutableState<Boolean>,
    isClearingLocalMessages: State<Boolean>,
): @Composable () -> Unit = {
    Button(
        onClick = remember { hideClearConfirmation(showClearConfirmation) },
        enabled = !isClearingLocalMessages.value,
        content = LambdaRegistry.lambda_141,
    )
}
