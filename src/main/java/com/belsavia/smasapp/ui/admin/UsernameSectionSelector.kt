/*
 * Callback that passes a username to the dashboard's resultsOnDelete and then switches to the
 * Results section.
 */
package com.belsavia.smasapp.ui.admin

internal class UsernameSectionSelector(
    private val dashboard: AdminDashboardContract,
    private val onSelectSection: (AdminSection?) -> Unit,
) : (String) -> Unit {
    override fun invoke(username: String) {
        dashboard.resultsOnDelete(username)
        onSelectSection(AdminSection.Results)
    }
}
