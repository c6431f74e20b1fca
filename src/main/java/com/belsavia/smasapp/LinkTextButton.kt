/*
 * Shows the link on one line in the scheme's primary color, ending long links with an ellipsis; it
 * has no click handling.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow

@Composable
fun RowScope.LinkTextButton(colors: ColorScheme, link: String) {
    Text(text = link, color = colors.primary, overflow = TextOverflow.Ellipsis, maxLines = 1)
}
