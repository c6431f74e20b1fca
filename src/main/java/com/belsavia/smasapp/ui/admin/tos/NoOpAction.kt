/*
 * Callback that does nothing, for slots that need an action.
 */
package com.belsavia.smasapp.ui.admin.tos

internal object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
