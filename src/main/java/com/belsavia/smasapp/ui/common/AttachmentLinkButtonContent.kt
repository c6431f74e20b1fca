/*
 * Builds the row content for an attachment link button: a single text label tinted with the given
 * packed color value.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

private fun AttachmentLinkButtonContent(
    attachmentName: String?,
    linkColor: ULong,
): @Composable RowScope.() -> Unit = {
        val label = attachmentName?.takeIf { value -> value.isNotBlank() } ?: "View image"
        Text(
            text = label,
            color = Color(linkColor),
            style = MaterialTheme.typography.labelLarge,
        )
}
