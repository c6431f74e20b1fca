/*
 * Composable content for a send-comment button that shows either a small progress spinner or the
 * primary-tinted send icon, depending on a shared submitting flag. Because invoke reads the
 * state's value, Compose recomposes this content whenever the flag flips.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private class SubmitCommentContent(
    private val isSubmittingComment: MutableState<Boolean>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        if (isSubmittingComment.value) {
            CircularProgressIndicator(modifier = Modifier.size(19.dp), strokeWidth = 2.dp)
        } else {
            // Only the icon carries an accessibility description; the spinner has none.
            Icon(
                Icons.AutoMirrored.Filled.Send,
                contentDescription = "Send comment",
                tint = MaterialTheme.colorScheme.primary,
            )
        }
    }
}
