/*
 * Composable lambda that passes its palette index, click handler and content straight to
 * paletteSectionContent.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable

private class PaletteSection(val paletteIndex: Int, val onClick: () -> Unit, val content: @Composable () -> Unit) : @Composable () -> Unit {
    @Composable
    override fun invoke() { paletteSectionContent(paletteIndex, onClick, content) }
}
