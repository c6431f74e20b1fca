/*
 * Shared no-op callback for slots that need a handler but no action.
 */
package com.belsavia.smasapp.ui.admin.tos

private object EmptyCallback : Function0<Unit> {
    override fun invoke() {
    }
}
