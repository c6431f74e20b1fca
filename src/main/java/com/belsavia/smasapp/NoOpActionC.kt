/*
 * A zero-argument action that does nothing when invoked and returns Unit.
 */
package com.belsavia.smasapp

internal object NoOpActionC : () -> Unit {
    override fun invoke() = Unit
}
