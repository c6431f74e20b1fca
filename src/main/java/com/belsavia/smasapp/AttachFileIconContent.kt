/*
 * Draws the document icon as an attach-file icon, tinted with the scheme's primary color and
 * labelled for accessibility.
 */
package com.belsavia.smasapp

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import app.common.DocumentIcon

@Composable
fun AttachFileIconContent(colors: ColorScheme) {
    Icon(imageVector = DocumentIcon.vector(), contentDescription = "Attach file", tint = colors.primary)
}
