/*
 * Draws the separator between lazy-list rows: a horizontal divider inset 18dp at the sides and 8dp
 * above and below.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class LazyItemDivider(private val colors: ColorScheme) : @Composable (LazyItemScope?) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope?) {
        // Alpha 0.55 keeps the outlineVariant hue but lets the background show through, so the
        // line reads lighter than the raw scheme color.
        HorizontalDivider(
            modifier = Modifier.padding(
                horizontal = 18.dp,
                vertical = 8.dp
            ),
            color = colors.outlineVariant.copy(alpha = 0.55f)
        )
    }
}
