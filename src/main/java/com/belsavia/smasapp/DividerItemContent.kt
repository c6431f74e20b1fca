/*
 * Draws a thin horizontal separator as a lazy-list item, colored from the captured Material color
 * scheme.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda

class DividerItemContent(private val colors: ColorScheme) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Takes the outline-variant color at 55% opacity and insets the line by 18 dp at the sides
        // and 8 dp above and below.
        Divider(
            modifier = Modifier.padding(horizontal = 18.dp, vertical = 8.dp),
            color = colors.outlineVariant.copy(alpha = 0.55f),
        )
    }
}
