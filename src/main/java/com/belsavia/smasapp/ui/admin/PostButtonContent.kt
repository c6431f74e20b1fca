/*
 * Builds button row content that switches on isPosting. While posting, it shows a small spinner
 * with "Posting..."; otherwise it shows a send icon with "Post".
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * isPosting is read inside the returned lambda, so the content recomposes when the state changes
 * without the lambda being rebuilt.
 */
fun PostButtonContent(isPosting: MutableState<Boolean>): @Composable RowScope.() -> Unit = {
    if (isPosting.value) {
        // The spinner is drawn in onPrimary, the theme colour meant for content placed on primary
        // surfaces.
        CircularProgressIndicator(
            Modifier.size(16.dp),
            MaterialTheme.colorScheme.onPrimary,
            strokeWidth = 2.dp
        )
        Spacer(Modifier.width(7.dp))
        Text("Posting...")
    } else {
        // The icon has no content description because the "Post" text beside it already labels the
        // button.
        Icon(
            Icons.AutoMirrored.Filled.Send,
            null,
            Modifier.size(16.dp)
        )
        Spacer(Modifier.width(6.dp))
        Text("Post")
    }
}
