/*
 * A click action that always selects AdminSection.Overview through the onSelectSection callback.
 */
package com.belsavia.smasapp.ui.admin

private class SelectOverviewAction(
    private val onSelectSection: (AdminSection) -> Unit,
) : () -> Unit {
    override fun invoke() = onSelectSection(AdminSection.Overview)
}
