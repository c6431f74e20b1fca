/*
 * Provides a shared no-argument callback that does nothing when invoked.
 */
package com.belsavia.smasapp

object EmptyAction2 : () -> Unit {
    override fun invoke() = Unit
}
