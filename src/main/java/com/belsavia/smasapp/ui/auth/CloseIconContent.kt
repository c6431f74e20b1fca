/*
 * Draws the filled Material close icon tinted with the palette's body colour; AuthDialogContent
 * places it inside the IconButton that calls onClose.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable

internal class CloseIconContent(
    private val palette: com.belsavia.smasapp.ui.auth.AuthPalette
) {
    @Composable
    operator fun invoke() {
        // Accessibility services announce the "Close" description for this icon.
        androidx.compose.material3.Icon(
            imageVector = androidx.compose.material.icons.Icons.Filled.Close,
            contentDescription = "Close",
            tint = palette.bodyColor
        )
    }
}
