/*
 * Renders an icon button showing the Clear icon; tapping it calls onQueryChange with an empty
 * string, and the icon has a null content description.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

class SearchFieldContent(
    private val onQueryChange: (String) -> Unit
) : @Composable () -> Unit {

@Composable
override fun invoke() {
    IconButton(
        onClick = { onQueryChange("") }
    ) {
        Icon(imageVector = Icons.Filled.Clear, contentDescription = null)
    }
}
}
