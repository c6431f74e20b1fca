/*
 * Wraps a fixed color string as a no-argument click callback.
 */
package com.belsavia.smasapp

private class ColorSelectAction(
    private val onBackgroundChanged: (String) -> Unit,
    private val color: String
) : () -> Unit {
    override fun invoke() = onBackgroundChanged(color)
}
