/*
 * Selector that extracts the owner field from an admin dashboard state.
 */
package com.belsavia.smasapp.ui.admin

object ResultValueMapper : (AdminDashboardState) -> Any? {
    override fun invoke(state: AdminDashboardState) = state.owner
}
