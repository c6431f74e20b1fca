/*
 * Shows the theme choices as a grid of tiles. Options are taken in pairs, each pair fills a
 * full-width row, and a tile is marked selected when its theme equals activeTheme. A click reports
 * the tile's theme through onSelectTheme; nothing is stored here, so the highlight moves only when
 * the caller passes a new activeTheme.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.AppTheme

/**
 * Lays out the theme options two per row; a row with a single option is filled up with a spacer.
 */
@Composable
fun ThemeSelector(
    themeOptions: List<Pair<AppTheme, String>>,
    activeTheme: AppTheme,
    onSelectTheme: (AppTheme) -> Unit
) {
    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        themeOptions.chunked(2).forEach { rowItems ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                rowItems.forEach { (theme, label) ->
                    ThemeOptionTile(
                        theme = theme,
                        label = label,
                        selected = activeTheme == theme,
                        onClick = { onSelectTheme(theme) },
                        modifier = Modifier.weight(1f)
                    )
                }

                // With five options the last row holds one tile, and the equally weighted spacer
                // keeps that tile at half the row's width, like the tiles above it.
                if (rowItems.size < 2) Spacer(Modifier.weight(1f))
            }
        }
    }
}
