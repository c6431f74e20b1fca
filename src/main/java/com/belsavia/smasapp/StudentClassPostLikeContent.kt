/*
 * Draws the like indicator for a class post, where the post's liked_by_me flag picks both the
 * colour and the wording of a thumbs-up icon and its count label.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ThumbUp
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.data.model.StudentClassPost

/**
 * Takes the post before the visual spec, the reverse of the comment and share classes, so
 * positional calls must keep this order.
 */
private class StudentClassPostLikeContent(
    private val post: StudentClassPost,
    private val visuals: DashboardVisualSpec
) : @Composable (RowScope) -> Unit {
    @Composable
    override operator fun invoke(scope: RowScope) {
        Icon(
            imageVector = Icons.Default.ThumbUp,
            contentDescription = "Like",
            tint = if (post.liked_by_me) visuals.accent else visuals.secondaryText,
            modifier = Modifier.size(18.dp)
        )
        Spacer(modifier = Modifier.width(5.dp))
        // With like_count 12, a liked post shows "Liked 12" in the accent colour and an unliked
        // one "Like 12" in secondary text.
        Text(
            text = if (post.liked_by_me) "Liked ${post.like_count}" else "Like ${post.like_count}",
            color = if (post.liked_by_me) visuals.accent else visuals.secondaryText,
            maxLines = 1
        )
    }
}
