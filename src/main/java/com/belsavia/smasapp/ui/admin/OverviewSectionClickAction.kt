/*
 * No-argument action that selects the Overview admin section through the callback.
 */
package com.belsavia.smasapp.ui.admin

internal class OverviewSectionClickAction(
    private val onSelectSection: (AdminSection) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onSelectSection(AdminSection.Overview)
    }
}
