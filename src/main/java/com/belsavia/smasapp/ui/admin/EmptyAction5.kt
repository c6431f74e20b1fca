/*
 * Stateless no-op singleton for slots that require a () -> Unit handler.
 */
package com.belsavia.smasapp.ui.admin

internal object EmptyAction5 : () -> Unit {
    override fun invoke() {
    }
}
