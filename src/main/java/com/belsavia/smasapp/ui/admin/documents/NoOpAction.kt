/*
 * Callable that does nothing, for places that need an action.
 */
package com.belsavia.smasapp.ui.admin.documents

object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
