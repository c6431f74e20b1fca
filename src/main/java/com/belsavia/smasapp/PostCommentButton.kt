/*
 * Icon slot for a comment send button that shows either a spinner or a send arrow, depending on
 * the shared submitting flag. The slot reads the MutableState during composition, so it recomposes
 * whenever the flag changes.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.dp

class PostCommentButton(
    private val isSubmittingComment: MutableState<Boolean>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        if (isSubmittingComment.value) {
            // The 18dp spinner with a 2dp stroke stays close to the 21dp icon size, so the slot
            // changes little in size while a post is in flight.
            CircularProgressIndicator(
                modifier = androidx.compose.ui.Modifier.size(18.dp),
                strokeWidth = 2.dp
            )
        } else {
            Icon(
                Icons.AutoMirrored.Filled.Send,
                contentDescription = "Post comment",
                modifier = androidx.compose.ui.Modifier.size(21.dp)
            )
        }
    }
}
