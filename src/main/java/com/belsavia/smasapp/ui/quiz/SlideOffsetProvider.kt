/*
 * Offset lambda that turns slide and shown progress plus the measured panel and header heights
 * into a vertical pixel offset; the density argument is unused.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

private class SlideOffsetProvider(
    private val slide: State<Float>,
    private val panelHeightPx: MutableIntState,
    private val headerHeightPx: MutableIntState,
    private val shown: State<Float>
) : (Density) -> IntOffset {
    // Vertical offset: slide travel keeps the header visible, while hiding moves the whole panel down
    override fun invoke(density: Density): IntOffset {
        // coerceAtLeast(0) keeps the travel from going negative when the header is taller than the
        // panel.
        val travelY =
            (panelHeightPx.intValue - headerHeightPx.intValue).coerceAtLeast(0) * slide.value

        val openY = (1f - shown.value) * panelHeightPx.intValue

        // For example, with panel 500 and header 100, slide 1 and shown 1 give 400, while shown 0
        // gives 500.
        val finalY = openY + (travelY * shown.value)

        return IntOffset(0, finalY.roundToInt())
    }
}
