package com.belsavia.smasapp.ui.admin

class OverviewSectionClick(
    private val onSelectSection: (AdminSection) -> Unit
) : () -> Unit {
    override fun invoke() {
        // Whatever the caller passes, this always selects the Overview section.
        onSelectSection(AdminSection.Overview)
    }
}
