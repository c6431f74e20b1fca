/*
 * Draws the label of the remove-photo button inside the caller's Row, showing a spinner and
 * "Removing..." while editor.isClearing is true, and a close icon with "Remove photo" otherwise.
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
internal fun RowScope.RemovePhotoButtonContent(editor: AvatarEditorState) {
    val modifier = Modifier
    if (editor.isClearing) {
        // No colour is passed here, unlike the upload spinner, so the indicator uses its default
        // colour.
        CircularProgressIndicator(modifier.size(16.dp), strokeWidth = 2.dp)
    } else {
        Icon(Icons.Filled.Close, null, modifier.size(16.dp))
    }
    Spacer(modifier.width(4.dp))
    Text(if (editor.isClearing) "Removing..." else "Remove photo", style = MaterialTheme.typography.labelSmall)
}
