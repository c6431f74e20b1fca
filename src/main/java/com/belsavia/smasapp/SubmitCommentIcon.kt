/*
 * Draws the trailing icon of the comment submit button, swapping the send icon for a small spinner
 * while a comment is being submitted.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private class SubmitCommentIcon(
    private val isSubmittingComment: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        // Reading the state's value during composition makes this recompose whenever the flag
        // flips.
        if (isSubmittingComment.value) {
            // The 18dp spinner with a thin stroke sits slightly smaller than the 21dp icon.
            CircularProgressIndicator(
                modifier = Modifier.size(18.dp),
                strokeWidth = 2.dp
            )
        } else {
            Icon(
                imageVector = Icons.AutoMirrored.Filled.Send,
                contentDescription = "Post comment",
                modifier = Modifier.size(21.dp)
            )
        }
    }

}
