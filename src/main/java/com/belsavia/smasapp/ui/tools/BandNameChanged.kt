/*
 * Callable that stores typed text as the band's label, cut to 60 characters.
 */
package com.belsavia.smasapp.ui.tools

private class BandNameChanged(
    private val band: RouteLabel,
) : (String) -> Unit {
    override fun invoke(text: String) {
        band.label = text.take(60)
    }
}
