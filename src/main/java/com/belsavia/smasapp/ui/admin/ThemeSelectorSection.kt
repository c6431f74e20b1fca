/*
 * Builds the App Theme block of the settings screen: a heading over ThemeSelector, fed the fixed
 * list of four themes with their captions. The active theme and the selection callback pass
 * straight through, so the caller owns the choice and nothing here keeps state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.AppTheme

/** The themes offered, each with the line its card shows under the name. */
private val adminThemeOptions: List<Pair<AppTheme, String>> = listOf(
    AppTheme.Sunrise to "Light",
    AppTheme.Neo to "Dark",
    AppTheme.FocusBlue to "Deep blue",
    AppTheme.DarkGold to "Dark with gold",
)

/**
 * Settings → App Theme, written from its call in AdminSettingsSectionContent: the theme cards of
 * ThemeSelector, the active one checked; a card's click hands its theme to onSelectTheme.
 */
@Composable
internal fun ThemeSelectorSection(
    activeTheme: AppTheme,
    onSelectTheme: (AppTheme) -> Unit,
) {
    // Every child, the heading included, is spaced 12 dp apart.
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text("App Theme", style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.SemiBold)
        // Nothing here stores the clicked theme, so the checked card only changes when the caller
        // recomposes with a new activeTheme.
        ThemeSelector(themeOptions = adminThemeOptions, activeTheme = activeTheme, onSelectTheme = onSelectTheme)
    }
}

/** One theme card of ThemeSelector (ThemeCardContent in a clickable card, outlined when selected). */
@Composable
internal fun ThemeOptionTile(
    theme: AppTheme,
    label: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Card(
        onClick = onClick,
        modifier = modifier,
        border = if (selected) BorderStroke(2.dp, MaterialTheme.colorScheme.primary) else null,
    ) {
        // ThemeCardContent returns a content function, which is invoked at once with the Card's
        // ColumnScope receiver.
        ThemeCardContent(theme, label, selected)(this)
    }
}
