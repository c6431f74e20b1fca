/*
 * Supplies the label content for a remove-photo row, as a composable taking a RowScope. While the
 * avatar editor reports a clear in progress, it shows a small error-coloured spinner, a gap and a
 * removing message; otherwise it shows a bold prompt.
 */
package com.belsavia.smasapp.ui.student.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.belsavia.smasapp.ui.settings.StudentAvatarEditorController
import com.belsavia.smasapp.ui.student.theme.StudentColorTokens
import com.belsavia.smasapp.ui.student.theme.StudentTokens

internal class ProfilePhotoRemoveContent(
    private val editor: StudentAvatarEditorController,
    private val colors: StudentColorTokens,
    private val tokens: StudentTokens,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(rowScope: RowScope) {
        // This is checked on each composition, so the label follows the editor's isClearing flag
        // each time it recomposes.
        if (editor.isClearing) {
            CircularProgressIndicator(
                modifier = Modifier.size(18.dp),
                strokeWidth = 2.dp,
                color = colors.error,
            )
            // The small spacing token keeps the spinner from touching the text.
            Spacer(Modifier.width(tokens.spacing.sm))
            Text("Removing…")
        } else {
            Text("Remove Photo", style = tokens.type.body.copy(fontWeight = FontWeight.SemiBold))
        }
    }
}
