/*
 * Renders the OK button of the post-created dialog, and pressing it hides the dialog through
 * shared state.
 */
package com.belsavia.smasapp

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

class PostCreatedDialogComposable(
    private val showPostCreatedDialog: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        // remember keeps one action instance across recompositions instead of building a new one
        // each time.
        val onDismiss = remember { HidePostCreatedDialogAction(showPostCreatedDialog) }
        TextButton(onClick = onDismiss) { Text("OK") }
    }
}
