/*
 * Renders the body of an animated settings notice: a card with a status icon, a title, a message
 * and a dismiss button, all tinted with one accent for success and another otherwise. It reads the
 * current notice from noticeState and falls back to lastNoticeState, so the card stays filled
 * while it animates out after the current notice is cleared. The dismiss action is built from
 * noticeState, and the button label is drawn in the same accent color.
 */
package com.belsavia.smasapp.ui.settings

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Cancel
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * Keeps the two states rather than their values, so reading them during composition means a change
 * to either recomposes this content.
 */
private class SettingsNoticeVisibilityContent(
    private val noticeState: MutableState<SettingsNotice?>,
    private val lastNoticeState: MutableState<SettingsNotice?>
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(
        visibilityScope: AnimatedVisibilityScope
    ) {
        // While the notice is being hidden, keep showing the last one
        val notice = noticeState.value ?: lastNoticeState.value
        // When both states are empty the notice is null, and null == true is false, so the failure
        // accent is used.
        val accent = if (notice?.isSuccess == true) {
            Color(0xFF1CAD7D)
        } else {
            Color(0xFFEF4444)
        }

        Surface(
            modifier = Modifier.fillMaxWidth(0.84f),
            shape = RoundedCornerShape(18.dp),
            color = MaterialTheme.colorScheme.surface,
            tonalElevation = 10.dp,
            shadowElevation = 18.dp
        ) {
            // The border is applied before the padding, so it traces the card's outer edge with
            // the same 18dp corners while the padding insets only the content.
            Column(
                modifier = Modifier
                    .border(1.5.dp, accent.copy(alpha = 0.4f), RoundedCornerShape(18.dp))
                    .padding(horizontal = 22.dp, vertical = 20.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Icon(
                    imageVector = if (notice?.isSuccess == true) {
                        Icons.Default.CheckCircle
                    } else {
                        Icons.Default.Cancel
                    },
                    contentDescription = null,
                    modifier = Modifier.size(42.dp),
                    tint = accent
                )
                // orEmpty keeps both text slots in place with empty strings when there is no
                // notice at all.
                Text(
                    text = notice?.title.orEmpty(),
                    color = accent,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleMedium
                )
                Text(
                    text = notice?.message.orEmpty(),
                    color = MaterialTheme.colorScheme.onSurface,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium
                )
                // remember with no keys builds the click lambda once and reuses it on every
                // recomposition, while the label content is rebuilt each time so it picks up the
                // current accent.
                TextButton(
                    onClick = remember { dismissNoticeAction(noticeState) },
                    content = dismissNoticeLabel(accent)
                )
            }
        }
    }
}
