/*
 * Composable that shows the text "Search shared designs" in the theme's bodyMedium style, for the
 * search field.
 */
package com.belsavia.smasapp.ui.admin.documents

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun SearchFieldContent() {
    Text(
        text = "Search shared designs",
        style = MaterialTheme.typography.bodyMedium
    )
}
