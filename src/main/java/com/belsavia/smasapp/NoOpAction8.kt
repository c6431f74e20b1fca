/*
 * Shared callback that does nothing when invoked.
 */
package com.belsavia.smasapp

object NoOpAction8 : () -> Unit {
    override fun invoke() {
    }
}
