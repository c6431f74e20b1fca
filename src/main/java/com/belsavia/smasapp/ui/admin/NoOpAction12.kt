/*
 * A shared callback that does nothing, for places that need an action with no effect.
 */
package com.belsavia.smasapp.ui.admin

internal object NoOpAction : () -> Unit {

    override fun invoke() = Unit
}
