/*
 * Click handler that reports its fixed color string to the background change callback.
 */
package com.belsavia.smasapp

private class BackgroundColorAction(
    private val onBackgroundChanged: (String) -> Unit,
    private val color: String
) : () -> Unit {
    override fun invoke() {
        onBackgroundChanged(color)
    }
}
