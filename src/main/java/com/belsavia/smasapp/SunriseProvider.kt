/*
 * Stateless supplier that returns the Sunrise theme on every call.
 */
package com.belsavia.smasapp

object SunriseProvider : () -> Theme {
    override fun invoke(): Theme = Theme.Sunrise
}
