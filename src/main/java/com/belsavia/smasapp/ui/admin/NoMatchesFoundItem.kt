/*
 * Lazy list item that displays the fixed message No matches found in small body text and the admin
 * secondary text color, padded 12 dp above and below and not at the sides.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

val NoMatchesFoundItem: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = "No matches found.",
        modifier = Modifier.padding(
            horizontal = 0.dp,
            vertical = 12.dp
        ),
        color = AdminColors.secondaryText(),
        style = MaterialTheme.typography.bodySmall
    )
}
