package com.belsavia.smasapp

/**
 * A singleton callback that does nothing, for places that need a () -> Unit but have no action to
 * run.
 */
object NoOpAction7 : () -> Unit {
    override fun invoke() = Unit
}
