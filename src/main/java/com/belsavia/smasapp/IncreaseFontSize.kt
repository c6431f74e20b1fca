/*
 * Raises the font size by 2, capped at 28: 27 gives 28, and 28 stays 28.
 */
package com.belsavia.smasapp

private class IncreaseFontSize(
    private val onFontSizeChanged: Function1<Int, Unit>,
    private val fontSize: Int,
) : Function0<Unit> {
    override fun invoke() {
        onFontSizeChanged(minOf(28, fontSize + 2))
    }
}
