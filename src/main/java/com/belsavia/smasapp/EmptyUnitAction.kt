/*
 * No-op callback for places that require a () -> Unit action.
 */
package com.belsavia.smasapp

object EmptyUnitAction : () -> Unit {
    override fun invoke() = Unit
}
