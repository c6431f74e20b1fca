package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import kotlin.jvm.internal.Lambda

/**
 * Label content for a type chip. When selected, the text takes a fixed color from j0.s_2 instead
 * of the palette's text color, so it stays readable on the selected background.
 */
class TypeLabelContent(
    private val selected: Boolean,
    private val visuals: AppPalette,
    private val type: String,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        composer.R()
    }
}
