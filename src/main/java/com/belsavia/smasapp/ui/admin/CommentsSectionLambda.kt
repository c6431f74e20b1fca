/*
 * Draws the comment button content as an 18 dp icon, a 5 dp gap and a one-line label, with the
 * icon and label both in the admin secondary text colour.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Renders the comments icon and label of the comment text button. */
private object CommentsSectionLambda {
    @Composable
    operator fun invoke(buttonRow: RowScope) {
        Icon(
            imageVector = CommentsIcon(),
            contentDescription = "Comments",
            modifier = Modifier.size(18.dp),
            tint = adminSecondaryTextColor(),
        )
        // Keeps the label 5 dp clear of the icon.
        Spacer(modifier = Modifier.width(5.dp))
        // maxLines = 1 keeps the label on one line when the button row is narrow.
        Text(
            text = "Comment",
            color = adminSecondaryTextColor(),
            maxLines = 1,
        )
    }
}
