/*
 * Shared no-argument callback that does nothing when invoked.
 */
package com.belsavia.smasapp

internal object NoOpAction5 : () -> Unit {
    override fun invoke() = Unit
}
