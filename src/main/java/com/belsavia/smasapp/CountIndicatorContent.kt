/*
 * Composable content lambda that draws a count badge with a fixed count and modifier.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class CountIndicatorContent(
    private val count: Int,
    private val modifier: Modifier,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        CountBadge(count, modifier)
    }
}
