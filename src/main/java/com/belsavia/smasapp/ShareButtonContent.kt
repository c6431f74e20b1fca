/*
 * Content of a share button row: an 18 dp share icon, a 5 dp gap, and a one-line label that shows
 * whether sharing is in progress. The icon and the label both use the muted text color.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dto.StudentClassPost
import kotlin.jvm.internal.Lambda
import ui.ShareIcon

class ShareButtonContent(
    private val visuals: AppPalette,
    private val post: StudentClassPost,
    private val isSharing: MutableState<Boolean>,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(buttonScope: RowScope) {
        Icon(
            imageVector = ShareIcon(),
            contentDescription = "Share",
            modifier = Modifier.size(18.dp),
            tint = visuals.mutedTextColor,
        )
        Spacer(Modifier.width(5.dp))
        // While isSharing is true the label reads "Sharing...". Otherwise it reads "Share"
        // followed by the post title, limited to one line so that a long title cannot make the
        // button taller.
        Text(
            text = if (isSharing.value) "Sharing..." else "Share " + post.title,
            color = visuals.mutedTextColor,
            maxLines = 1,
        )
    }
}
