/*
 * Sets the captured band's color to the given string when invoked.
 */
package com.belsavia.smasapp.ui.tools


class BandSetNameAction(private val band: RouteLabel, private val c: String) : () -> Unit {
    override fun invoke() { band.color = c }
}
