/*
 * After each successful recomposition, copies the calculator's remaining space into the shared
 * minimum-height state, writing only when the value differs.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.SideEffect

@Composable
private fun ClassPagerHeightSync(
    classPagerGeometry: ViewportSpaceCalculator,
    classPagerMinHeightPx: MutableIntState
) {
    SideEffect {
        val remaining = classPagerGeometry.remainingSpace()
        if (remaining != classPagerMinHeightPx.intValue) {
            classPagerMinHeightPx.intValue = remaining
        }
    }
}
