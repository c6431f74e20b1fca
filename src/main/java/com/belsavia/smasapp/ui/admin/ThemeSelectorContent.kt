/*
 * Draws ThemeSelector with the active theme held at construction and passes onSelectTheme through
 * unchanged as its selection callback.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import com.belsavia.smasapp.Theme

private class ThemeSelectorContent(
    private val activeTheme: Theme,
    private val onSelectTheme: (Theme) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ThemeSelector(
            activeTheme = activeTheme,
            onSelectTheme = onSelectTheme
        )
    }
}
