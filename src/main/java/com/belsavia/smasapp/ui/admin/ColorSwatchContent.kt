/*
 * Stores the arguments of one column menu item call and replays them into
 * AdminColors.ColumnMenuItem when invoked.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** Captures [label], [onClick], [modifier], [swatch], [isDestructive], then forwards the call to [AdminColors.ColumnMenuItem]. */
class ColorSwatchContent(
    private val label: String,
    private val onClick: () -> Unit,
    private val modifier: Modifier,
    private val swatch: Color?,
    private val isDestructive: Boolean,
    private val changed: Int,
    private val default: Int
) {

    @Composable
    operator fun invoke() {
        // swatch may be null and is passed as it is. The first mask gets its lowest bit set so
        // Compose reruns the item, and default is passed unchanged.
        AdminColors.ColumnMenuItem(label, onClick, modifier, swatch, isDestructive, updateChangedFlags(changed or 1), default)
    }
}
