/*
 * Fills the change-photo control's row from the editor's isUploading flag, showing a small spinner
 * with "Uploading..." while it is true and an account icon with "Change photo" otherwise.
 */
package com.belsavia.smasapp.ui.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun RowScope.AvatarEditorUploadContent(editor: AvatarEditorState) {
    if (editor.isUploading) {
        // Unlike the remove variant, the spinner is tinted onPrimary, the scheme color meant for
        // content drawn on the primary color.
        CircularProgressIndicator(
            modifier = Modifier.size(16.dp),
            color = MaterialTheme.colorScheme.onPrimary,
            strokeWidth = 2.dp
        )
    } else {
        // Decorative icon with no description, since the Text beside it labels the control.
        Icon(Icons.Default.AccountCircle, contentDescription = null, modifier = Modifier.size(16.dp))
    }
    Spacer(Modifier.width(4.dp))
    Text(if (editor.isUploading) "Uploading..." else "Change photo", style = MaterialTheme.typography.labelSmall)
}
