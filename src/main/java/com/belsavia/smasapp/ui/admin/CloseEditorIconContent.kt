/*
 * Composable object that draws the close icon for an editor, labelled "Close editor" for
 * accessibility.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.admin.AdminColors.mutedColor
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

private object CloseEditorIconContent {
    @Composable
    operator fun invoke() {
        // The icon has the muted admin tint and no click handling of its own.
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = "Close editor",
            tint = mutedColor(),
        )
    }
}
