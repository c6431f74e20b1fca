/*
 * Renders one padded placeholder line in the theme's muted onSurfaceVariant colour, as a lazy list
 * item, for when no other students are listed.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
private fun LazyItemScope.NoOtherStudentsMessage(colors: ColorScheme,) {
    Text(
        text = "No other students found.",
        modifier = Modifier.padding(horizontal = 18.dp, vertical = 12.dp),
        color = colors.onSurfaceVariant,
    )
}
