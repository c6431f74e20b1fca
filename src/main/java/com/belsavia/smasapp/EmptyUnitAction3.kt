/*
 * Shared no-op callback: a single object whose invoke does nothing.
 */
package com.belsavia.smasapp

private object EmptyUnitAction3 : () -> Unit {
    override fun invoke() = Unit
}
