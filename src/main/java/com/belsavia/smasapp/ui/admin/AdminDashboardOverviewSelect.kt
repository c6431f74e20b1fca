/*
 * Wraps a section callback as a no-argument function that always selects Overview.
 */
package com.belsavia.smasapp.ui.admin

private class AdminDashboardOverviewSelect(
    private val onSelectSection: (AdminSection) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onSelectSection(AdminSection.Overview)
    }
}
