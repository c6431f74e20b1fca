/*
 * Draws the inside of a like button within a Row: an 18dp like icon, a 5dp gap and a single-line
 * "Like" label. The icon and the label both use the theme's primary color when post.isLikedByMe is
 * true and the likeTint color otherwise.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dto.StudentClassPost
import com.belsavia.smasapp.likeTint
import icons.LikeIconPainter

class LikeButtonContent(private val post: StudentClassPost) : @Composable RowScope.() -> Unit {
    @Composable
    override fun invoke(
        rowScope: RowScope,
        composer: Composer?,
        changed: Int
    ) {
        // likeTint receives the composer passed to invoke. The label repeats the same color test,
        // so changing the rule for one means changing it for the other.
        Icon(LikeIconPainter(), "Like", Modifier.size(18.dp), if (post.isLikedByMe) MaterialTheme.colorScheme.primary else likeTint(composer))
        Spacer(Modifier.width(5.dp))
        Text(text = "Like", color = if (post.isLikedByMe) MaterialTheme.colorScheme.primary else likeTint(composer), maxLines = 1)
    }
}
