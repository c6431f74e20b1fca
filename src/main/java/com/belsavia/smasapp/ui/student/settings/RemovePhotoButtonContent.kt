/*
 * Provides the label content for a remove-photo button in two forms. The class draws a fixed
 * semibold label from the given tokens. The RowScope extension checks the avatar editor instead
 * and, while a removal is in progress, shows a small spinner in the theme's primary color followed
 * by a progress label; otherwise it shows the plain semibold label.
 */
package com.belsavia.smasapp.ui.student.settings

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.belsavia.smasapp.ui.student.theme.StudentTokens
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.ui.settings.AvatarEditorState
import com.belsavia.smasapp.ui.student.theme.ThemeColors

internal class RemovePhotoButtonContent(
    private val tokens: StudentTokens,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        val tokens = this.tokens
        Text("Remove photo", style = tokens.type.label.copy(fontWeight = FontWeight.SemiBold))
    }
}

@Composable
internal fun RowScope.RemovePhotoButtonContent(
    editor: AvatarEditorState,
    colors: ThemeColors,
    tokens: StudentTokens,
) {
    if (editor.isClearing) {
        CircularProgressIndicator(
            modifier = Modifier.size(18.dp),
            color = colors.primary,
            strokeWidth = 2.dp,
        )
        // The gap width comes from the theme's small spacing token, so it follows the design
        // tokens.
        Spacer(Modifier.width(tokens.spacing.small))
        Text("Removing…")
    } else {
        Text("Remove Photo", style = tokens.type.label.copy(fontWeight = FontWeight.SemiBold))
    }
}
