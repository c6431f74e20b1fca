/*
 * Builds a row slot that labels a font family option, with its first letter capitalized and the
 * text drawn in that family.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private fun FontFamilyLabel(
    item: String
): @Composable RowScope.() -> Unit = {
    Text(
        text = item.replaceFirstChar { it.uppercase() },
        fontFamily = classPostFontFamily(item)
    )
}
