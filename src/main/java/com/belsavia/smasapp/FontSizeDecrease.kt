/*
 * Click handler that lowers the font size by 2 but never below 14, so a size of 15 reports 14, not
 * 13.
 */
package com.belsavia.smasapp

import kotlin.ranges.coerceAtLeast

private class FontSizeDecrease(
    private val onFontSizeChanged: (Int) -> Unit,
    private val fontSize: Int
) : () -> Unit {
    override fun invoke() {
        onFontSizeChanged(
            (fontSize - 2)
                .coerceAtLeast(14)
        )
    }
}
