/*
 * Shared callback that does nothing, usable wherever a handler is required.
 */
package com.belsavia.smasapp.ui.admin

object NoOpAction17 : Function0<Unit> {
    override fun invoke() {}
}
