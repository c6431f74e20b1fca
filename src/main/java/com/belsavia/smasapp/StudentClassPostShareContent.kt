/*
 * Draws the share indicator for a class post: a share icon and a one-line secondary-text label
 * that switches to a progress message while a share is under way, driven by state the caller owns
 * and sets.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.data.model.StudentClassPost

private class StudentClassPostShareContent(
    private val visuals: DashboardVisualSpec,
    private val post: StudentClassPost,
    private val isSharing: MutableState<Boolean>
) : @Composable (RowScope) -> Unit {
    @Composable
    override operator fun invoke(scope: RowScope) {
        Icon(
            imageVector = Icons.Default.Share,
            contentDescription = "Share",
            tint = visuals.secondaryText,
            modifier = Modifier.size(18.dp)
        )
        Spacer(modifier = Modifier.width(5.dp))
        // Reading isSharing.value here subscribes this composition to the state, so flipping it
        // recomposes the label; with share_count 4 it reads "Share 4" when false and "Sharing..."
        // when true.
        Text(
            text = if (isSharing.value) "Sharing..." else "Share ${post.share_count}",
            color = visuals.secondaryText,
            maxLines = 1
        )
    }
}
