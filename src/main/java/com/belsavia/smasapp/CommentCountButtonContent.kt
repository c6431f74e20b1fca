/*
 * Button row content for a class post: a chat icon, a 5 dp gap, then "Comment N", where N is the
 * post's comment_count. Both the icon and the label use the palette's secondary text colour.
 */
package com.belsavia.smasapp

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Chat
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dto.StudentClassPost

class CommentCountButtonContent(
    private val visuals: AppPalette,
    private val post: StudentClassPost
) {
    @Composable
    operator fun RowScope.invoke() {
        Icon(
            Icons.Filled.Chat,
            contentDescription = "Comments",
            modifier = Modifier.size(18.dp),
            tint = visuals.secondaryTextColor
        )
        Spacer(modifier = Modifier.width(5.dp))
        // maxLines = 1 keeps the label on a single line in a narrow row; with 3 comments it reads
        // "Comment 3".
        Text(
            text = "Comment ${post.comment_count}",
            color = visuals.secondaryTextColor,
            maxLines = 1
        )
    }
}
