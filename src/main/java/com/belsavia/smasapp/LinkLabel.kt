/*
 * Renders the link as one line of primary-coloured text that ends in an ellipsis when it is too
 * long; it can only be called inside a row.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow

@Composable
private fun RowScope.LinkLabel(
    colors: ColorScheme,
    link: String,
) {
    Text(link, color = colors.primary, maxLines = 1, overflow = TextOverflow.Ellipsis)
}
