/*
 * Renders a button that confirms a pending paste replacement by clearing the pending text and
 * passing the replacement to the paste callback.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

private class PasteReplaceContent(
    private val onPaste: (String) -> Unit,
    private val replacement: String,
    private val pendingReplace: MutableState<String?>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The button label comes from a shared content lambda rather than from this class.
        TextButton(
            onClick = {
                pendingReplace.value = null
                onPaste(replacement)
            },
            content = ComposeLambdaGroupB.TextButtonContent,
        )
    }
}
