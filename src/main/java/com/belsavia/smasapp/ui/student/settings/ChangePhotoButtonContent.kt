/*
 * Fills a row-scoped button with either an upload spinner and "Uploading…" or a camera icon and
 * "Change Photo", chosen by editor.isUploading. Both branches size the leading graphic at 18dp and
 * put the same small token spacer before the text, so the button keeps a similar shape when it
 * switches.
 */
package com.belsavia.smasapp.ui.student.settings

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.encoders.CameraIcons
import com.belsavia.smasapp.ui.settings.AvatarEditorState
import com.belsavia.smasapp.ui.student.theme.ThemeColors
import com.belsavia.smasapp.ui.student.theme.StudentTokens

@Composable
internal fun RowScope.ChangePhotoButtonContent(
    editor: AvatarEditorState,
    colors: ThemeColors,
    tokens: StudentTokens,
) {
    if (editor.isUploading) {
        CircularProgressIndicator(
            modifier = Modifier.size(18.dp),
            color = colors.onPrimary,
            strokeWidth = 2.dp,
        )
        Spacer(Modifier.width(tokens.spacing.small))
        Text("Uploading…")
    } else {
        // The icon has no tint, so it takes the surrounding content color. Only the spinner in the
        // uploading branch uses colors.onPrimary.
        Icon(
            imageVector = CameraIcons.photoCamera(),
            contentDescription = null,
            modifier = Modifier.size(18.dp),
        )
        Spacer(Modifier.width(tokens.spacing.small))
        Text(
            "Change Photo",
            style = tokens.type.label.copy(fontWeight = FontWeight.SemiBold),
        )
    }
}
