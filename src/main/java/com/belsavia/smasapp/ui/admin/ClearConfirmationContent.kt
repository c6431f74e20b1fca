/*
 * Renders a text button with empty content whose click is handled by HideClearConfirmationAction,
 * built on the shared confirmation flag.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

private class ClearConfirmationContent(
    private val showClearConfirmation: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        // The action is remembered with showClearConfirmation as its key, so it is rebuilt only
        // when a different state object is passed in.
        TextButton(
            onClick = remember(showClearConfirmation) { HideClearConfirmationAction(showClearConfirmation) }
        ) {
        }
    }
}
