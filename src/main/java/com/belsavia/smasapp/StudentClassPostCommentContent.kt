/*
 * Draws the comment indicator for a class post: an outlined chat-bubble icon followed by a
 * one-line "Comment N" label, both tinted with the dashboard's secondary text colour.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChatBubbleOutline
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.data.model.StudentClassPost

/**
 * Implementing the composable RowScope function type lets an instance be passed wherever row
 * content is expected, and being private it can only be built inside this file.
 */
private class StudentClassPostCommentContent(
    private val visuals: DashboardVisualSpec,
    private val post: StudentClassPost
) : @Composable (RowScope) -> Unit {
    @Composable
    override operator fun invoke(scope: RowScope) {
        Icon(
            imageVector = Icons.Default.ChatBubbleOutline,
            contentDescription = "Comments",
            tint = visuals.secondaryText,
            modifier = Modifier.size(18.dp)
        )
        Spacer(modifier = Modifier.width(5.dp))
        // With comment_count 3 the label reads "Comment 3", and maxLines keeps it on one line.
        Text("Comment ${post.comment_count}", color = visuals.secondaryText, maxLines = 1)
    }
}
