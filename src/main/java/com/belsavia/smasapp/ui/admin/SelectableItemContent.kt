/*
 * Passes theme, description, selection flag, click handler and modifier unchanged to
 * ThemeOptionCard for one selectable option.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.belsavia.smasapp.Theme

@Composable
internal fun SelectableItemContent(theme: Theme, description: String, selected: Boolean, onClick: () -> Unit, modifier: Modifier) {
    ThemeOptionCard(theme, description, selected, onClick, modifier)
}
