/*
 * Draws the Close icon, labelled "Remove attachment", tinted with the muted colour the caller
 * passes in.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close

@Composable
fun RemoveAttachmentIconContent(mutedColor: Color) {
    Icon(
        imageVector = Icons.Default.Close,
        contentDescription = "Remove attachment",
        tint = mutedColor,
    )
}
