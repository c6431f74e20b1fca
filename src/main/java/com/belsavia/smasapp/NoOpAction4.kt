/*
 * A callable that does nothing, for places where an action lambda is required.
 */
package com.belsavia.smasapp

internal object NoOpAction4 : () -> Unit {
    override fun invoke() {}
}
