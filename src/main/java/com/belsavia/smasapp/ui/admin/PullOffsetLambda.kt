/*
 * Turns the animated pull distance into a layout offset, rounding to the nearest whole pixel and
 * keeping x at 0; for example, 12.6 becomes IntOffset(0, 13). The Density argument is not used.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.jvm.internal.Lambda
import kotlin.math.roundToInt

class PullOffsetLambda(
  private val animatedPullOffset: State<Float>,
) : Lambda<IntOffset>(1), Function1<Density, IntOffset> {
    override fun invoke(density: Density): IntOffset {
        return IntOffset(0, animatedPullOffset.value.roundToInt())
    }
}
