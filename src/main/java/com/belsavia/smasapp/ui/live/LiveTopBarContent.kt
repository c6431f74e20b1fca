/*
 * Adds two icon buttons to a top bar row. One calls the refresh callback and the other toggles the
 * shared details visibility flag. Both draw their content from the given visuals.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
internal fun RowScope.LiveTopBarContent(
    onRefresh: () -> Unit,
    visuals: LiveVisuals,
    detailsVisible: MutableState<Boolean>
) {
    IconButton(onClick = onRefresh) {
        RefreshButtonContent2(visuals)
    }
    val onToggle = { detailsVisible.value = !detailsVisible.value }
    IconButton(onClick = onToggle) {
        SessionDetailsContent2(visuals)()
    }
}
