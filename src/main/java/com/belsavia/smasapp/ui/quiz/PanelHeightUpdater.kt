/*
 * Size callback that writes each reported height into the given panel height state and ignores the
 * width.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.IntSize

private class PanelHeightUpdater(
    private val panelHeightPx: MutableIntState
) : (IntSize) -> Unit {
    override fun invoke(size: IntSize) {
        panelHeightPx.intValue = size.height
    }
}
