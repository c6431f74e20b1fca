/*
 * Callback that does nothing when it is invoked.
 */
package com.belsavia.smasapp

object NoOpAction2 : () -> Unit {
    override fun invoke() {
    }
}
