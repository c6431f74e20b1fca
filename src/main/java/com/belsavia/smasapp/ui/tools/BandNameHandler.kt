/*
 * Callback that stores each received text in the band's to field.
 */
package com.belsavia.smasapp.ui.tools

class BandNameHandler(
    private val band: RouteLabel
) {
    operator fun invoke(text: String) {
        band.to = text
    }
}
