/*
 * Shared callback for admin actions that must do nothing.
 */
package com.belsavia.smasapp.ui.admin

internal object EmptyAdminAction : () -> Unit {
    override fun invoke() = Unit
}
