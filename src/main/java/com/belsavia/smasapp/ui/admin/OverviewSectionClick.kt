/*
 * When invoked, selects the Overview section through the given selector.
 */
package com.belsavia.smasapp.ui.admin

class OverviewSectionClick(
    private val onSelectSection: (AdminSection) -> Unit
) : () -> Unit {
    override fun invoke() {
        onSelectSection(AdminSection.Overview)
    }
}
