/*
 * Stateless shared callback object that does nothing and returns Unit.
 */
package com.belsavia.smasapp

internal object NoOpAction12 : () -> Unit {
    override fun invoke() = Unit
}
