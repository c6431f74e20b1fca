/*
 * Composable wrapper that draws ContentSurface with the stored palette, passing the stored changed
 * flags with the lowest bit set through updateChangedFlags.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

/**
 * Lambda helper class that renders the content surface.
 */
class VisualsContent(
    private val visuals: AppPalette,
    private val changed: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ContentSurface(visuals, composer, updateChangedFlags(changed or 1))
    }
}
