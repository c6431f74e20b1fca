/*
 * A do-nothing callback for places that require a no-argument action.
 */
package com.belsavia.smasapp

internal object EmptyUnitAction2 : () -> Unit {
    override fun invoke() {}
}
