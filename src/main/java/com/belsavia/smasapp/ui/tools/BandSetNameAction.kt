package com.belsavia.smasapp.ui.tools

import kotlin.jvm.internal.Lambda

/**
 * Sets the colour of the given band to the captured value when invoked.
 */
class BandSetNameAction(private val band: RouteLabel, private val c: String) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() = band.setColor(c)
}
