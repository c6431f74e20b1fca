/*
 * Turns an animated pull value into a downward-only offset at 45 percent of it. A value of 100
 * gives y 45, and 10.9 gives 5 after rounding.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

class PullOffsetModifier(private val animatedPullOffset: State<Float>) : (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset {
        return IntOffset(0, (animatedPullOffset.value * 0.45f).roundToInt())
    }
}
