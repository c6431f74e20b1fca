/*
 * No-op action for places that need a callback but have nothing to do.
 */
package com.belsavia.smasapp

object EmptyUnitAction4 : () -> Unit {
    override fun invoke() = Unit
}
