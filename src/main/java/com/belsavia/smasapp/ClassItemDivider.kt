/*
 * Draws an inset horizontal divider inside a lazy list item, with its color taken from the color
 * scheme given at construction.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class ClassItemDivider(
    private val colors: ColorScheme
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Alpha 0.55 draws the line at just over half the opacity of outlineVariant.
        HorizontalDivider(
            modifier = Modifier.padding(horizontal = 18.dp, vertical = 8.dp),
            color = colors.outlineVariant.copy(alpha = 0.55f)
        )
    }
}
