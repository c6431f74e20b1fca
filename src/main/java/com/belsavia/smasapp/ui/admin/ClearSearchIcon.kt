/*
 * Draws a small 14 dp close glyph tinted with the admin subtle-text color, whose content
 * description tells accessibility services that it clears the search.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.Icons
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
private fun ClearSearchIcon() {
    Icon(
        imageVector = Icons.Default.Close,
        contentDescription = "Clear search",
        tint = AdminColors.subtleText(),
        modifier = Modifier.size(14.dp)
    )
}
