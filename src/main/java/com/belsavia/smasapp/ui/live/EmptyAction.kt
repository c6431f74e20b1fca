/*
 * A shared callback that does nothing, for places that need a () -> Unit.
 */
package com.belsavia.smasapp.ui.live

object EmptyAction : () -> Unit {
    override fun invoke() = Unit
}
