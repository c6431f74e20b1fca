package com.belsavia.smasapp.ui.student.settings

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.ui.settings.AvatarEditorState
import com.belsavia.smasapp.ui.student.theme.ThemeColors
import com.belsavia.smasapp.ui.student.theme.StudentTokens

/**
 * Shows a spinner while the editor is clearing the photo and otherwise the remove label.
 */
@Composable
private fun RowScope.RemovePhotoButtonContent(
    editor: AvatarEditorState,
    colors: ThemeColors,
    tokens: StudentTokens,
) {
    if (editor.isClearing) {
        // Uses the primary color, unlike the save and upload spinners, which use onPrimary.
        CircularProgressIndicator(
            modifier = Modifier.size(18.dp),
            color = colors.primary,
            strokeWidth = 2.dp,
        )
        Spacer(Modifier.width(tokens.spacing.small))
        Text("Removing…")
    } else {
        Text("Remove Photo", style = tokens.type.label.copy(fontWeight = FontWeight.SemiBold))
    }
}
