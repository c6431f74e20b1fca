/*
 * Reports the font size lowered by 2 but never below 14, so 15 gives 14.
 */
package com.belsavia.smasapp

private class DecreaseFontSizeAction(
    private val onFontSizeChanged: (Int) -> Unit,
    private val fontSize: Int
) : () -> Unit {
    override fun invoke() {
        onFontSizeChanged((fontSize - 2).coerceAtLeast(14))
    }
}
