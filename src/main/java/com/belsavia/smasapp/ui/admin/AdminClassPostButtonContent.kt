/*
 * Renders the inside of a post button in a row, switching between a busy state and an idle state
 * by reading a shared Boolean state. Because it reads that state, the content redraws whenever the
 * submit logic flips the flag.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Send
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun RowScope.AdminClassPostButtonContent(isPosting: MutableState<Boolean>) {
    // While posting, a small spinner in the onPrimary color and the text "Posting..." are shown;
    // otherwise a send icon and "Post" are shown, each with a short spacer.
    if (isPosting.value) {
        CircularProgressIndicator(
            modifier = Modifier.Companion.size(16.dp),
            color = MaterialTheme.colorScheme.onPrimary,
            strokeWidth = 2.dp
        )
        Spacer(modifier = Modifier.Companion.width(7.dp))
        Text(text = "Posting...")
    } else {
        Icon(
            imageVector = Icons.Default.Send,
            contentDescription = null,
            modifier = Modifier.Companion.size(16.dp)
        )
        Spacer(modifier = Modifier.Companion.width(6.dp))
        Text(text = "Post")
    }
}
