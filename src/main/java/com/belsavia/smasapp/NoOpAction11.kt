/*
 * Singleton handler that does nothing when invoked, for required () -> Unit slots.
 */
package com.belsavia.smasapp

private object NoOpAction11 : () -> Unit {
    override fun invoke() = Unit
}
