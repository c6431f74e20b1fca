/*
 * Draws the inner row content of the remove-photo control from the editor's isClearing flag: a
 * small spinner and "Removing..." while it is true, otherwise a close icon and "Remove photo".
 */
package com.belsavia.smasapp.ui.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun RowScope.AvatarEditorRemoveContent(editor: AvatarEditorState) {
    if (editor.isClearing) {
        CircularProgressIndicator(modifier = Modifier.size(16.dp), strokeWidth = 2.dp)
    } else {
        // The icon has no content description because the Text beside it already labels the
        // control.
        Icon(Icons.Default.Close, contentDescription = null, modifier = Modifier.size(16.dp))
    }
    // Keeps a 4dp gap between the 16dp indicator or icon and the label.
    Spacer(Modifier.width(4.dp))
    Text(if (editor.isClearing) "Removing..." else "Remove photo", style = MaterialTheme.typography.labelSmall)
}
