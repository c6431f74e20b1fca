/*
 * Size callback that writes each reported height into the given header height state and ignores
 * the width.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.IntSize

private class HeaderHeightUpdater(
    private val headerHeightPx: MutableIntState
) : (IntSize) -> Unit {
    override fun invoke(size: IntSize) {
        headerHeightPx.intValue = size.height
    }
}
