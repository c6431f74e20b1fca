/*
 * Lays out a full-width section card body: an optional brush background, padding, then a header
 * row with a bold title over a subtitle, an optional badge and optional trailing content, followed
 * by the caller's content. headerContentSpacing separates the header row from that content, while
 * headerSpacing separates title from subtitle.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.admin.AdminColors.secondaryTextColor
import com.belsavia.smasapp.ui.admin.AdminColors.primaryTextColor
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

class SectionCardContent(
    private val backgroundBrush: Brush?,
    private val contentPadding: PaddingValues,
    private val headerContentSpacing: androidx.compose.ui.unit.Dp,
    private val content: @Composable () -> Unit,
    private val badge: String?,
    private val trailing: (@Composable () -> Unit)?,
    private val headerSpacing: androidx.compose.ui.unit.Dp,
    private val title: String,
    private val subtitle: String
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .then(if (backgroundBrush != null) Modifier.background(backgroundBrush) else Modifier)
                .padding(contentPadding),
            verticalArrangement = Arrangement.spacedBy(headerContentSpacing)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // weight(1f) gives the title block whatever width the badge and trailing content
                // leave, pushing those two to the row's end.
                Box(modifier = Modifier.weight(1f)) {
                    Column(verticalArrangement = Arrangement.spacedBy(headerSpacing)) {
                        Text(
                            text = title,
                            color = primaryTextColor(),
                            style = MaterialTheme.typography.titleMedium,
                            fontWeight = FontWeight.Bold
                        )
                        Text(
                            text = subtitle,
                            color = secondaryTextColor(),
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                }
                // No badge is drawn when badge is null, and the title block then widens to fill
                // the space.
                if (badge != null) {
                    AdminBadge(text = badge)
                }
                // trailing is drawn after the badge, so when both exist the badge sits to its
                // left.
                trailing?.invoke()
            }
            content()
        }
    }
}
