/*
 * Shared callback that does nothing, for places that need a handler.
 */
package com.belsavia.smasapp.ui.admin

object NoOpAction4 : () -> Unit {
    override fun invoke() {
    }
}
