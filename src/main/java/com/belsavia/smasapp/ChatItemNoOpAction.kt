/*
 * Stateless action that does nothing when invoked, for places where a callback is required.
 */
package com.belsavia.smasapp

private object ChatItemNoOpAction : () -> Unit {
    override fun invoke() = Unit
}
