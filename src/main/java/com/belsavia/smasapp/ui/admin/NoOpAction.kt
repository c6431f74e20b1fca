/*
 * A shared no-argument callback that does nothing, for use wherever a handler is required.
 */
package com.belsavia.smasapp.ui.admin

internal object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
