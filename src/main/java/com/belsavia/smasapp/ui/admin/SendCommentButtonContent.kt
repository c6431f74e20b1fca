/*
 * Draws the inside of the comment send button from isSubmittingComment. While a submit runs it
 * shows a 19 dp spinner with a 2 dp stroke; otherwise it shows the Send icon tinted with the
 * theme's primary color.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Send
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private class SendCommentButtonContent(
    private val isSubmittingComment: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        // Reading the state value here makes this composable recompose whenever the flag flips,
        // which swaps the spinner and the icon.
        if (isSubmittingComment.value) {
            CircularProgressIndicator(
                modifier = Modifier.size(19.dp),
                strokeWidth = 2.dp,
            )
        } else {
            Icon(
                Icons.Default.Send,
                contentDescription = "Send comment",
                tint = MaterialTheme.colorScheme.primary
            )
        }
    }
}
