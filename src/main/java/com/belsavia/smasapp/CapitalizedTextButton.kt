/*
 * Row content that shows the item with its first character uppercased, in the font that
 * classPostFontFamily picks for that item.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class CapitalizedTextButton(private val item: String) : (@Composable (RowScope) -> Unit) {
    @Composable
    override fun invoke(rowScope: RowScope) {
        // Only the first character changes, so "math" shows as "Math".
        androidx.compose.material3.Text(
            text = item.replaceFirstChar { it.uppercase() },
            fontFamily = classPostFontFamily(item)
        )
    }
}
