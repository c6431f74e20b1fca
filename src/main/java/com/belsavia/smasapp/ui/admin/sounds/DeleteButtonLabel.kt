/*
 * Draws the Delete button label, in red only while editing is allowed.
 */
package com.belsavia.smasapp.ui.admin.sounds

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
internal fun DeleteButtonLabel(canEdit: Boolean) {
    // An Unspecified color falls back to the surrounding content color.
    Text(
        text = "Delete",
        color = if (canEdit) Color(0xFFB3261E) else Color.Unspecified,
    )
}
