/*
 * Text-change callback that stores each new string into band.from.
 */
package com.belsavia.smasapp.ui.tools

internal class BandInputHandler(
    private val band: RouteLabel,
) : (String) -> Unit {

    override fun invoke(text: String) {
        band.from = text
    }
}
