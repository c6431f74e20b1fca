/*
 * Singleton composable that draws the filled Clear icon with the accessibility description "Clear
 * search", usable as icon button content.
 */
package com.belsavia.smasapp.ui.admin.documents

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.runtime.Composable
import androidx.compose.material3.Icon

data object ClearIconContent {
    @Composable
    operator fun invoke() {
        Icon(
            imageVector = Icons.Filled.Clear,
            contentDescription = "Clear search",
        )
    }
}
