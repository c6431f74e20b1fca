/*
 * Click handler that raises the font size by 2 but never above 28, so a size of 27 reports 28, not
 * 29.
 */
package com.belsavia.smasapp

import kotlin.ranges.coerceAtMost

private class FontSizeIncrease(
    private val onFontSizeChanged: (Int) -> Unit,
    private val fontSize: Int
) : () -> Unit {
    override fun invoke() {
        onFontSizeChanged(
            (fontSize + 2)
                .coerceAtMost(28)
        )
    }
}
