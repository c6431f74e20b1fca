/*
 * Composable wrapper that renders one ToolCard from its captured values. It forwards the tool,
 * palette index, favorite flag and click callback unchanged, and passes onFavorite through even
 * when it is null.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable
import app.dto.ToolSummary

class ToolCardItem(
    private val tool: ToolSummary,
    private val paletteIndex: Int,
    private val favorite: Boolean,
    private val onClick: () -> Unit,
    private val onFavorite: (() -> Unit)?
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ToolCard(
            tool = this.tool,
            paletteIndex = this.paletteIndex,
            favorite = this.favorite,
            onClick = this.onClick,
            onFavorite = this.onFavorite
        )
    }
}
