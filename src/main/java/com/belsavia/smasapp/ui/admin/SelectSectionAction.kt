/*
 * Callable binding one section to onSelectSection, so it fits a no-argument callback.
 */
package com.belsavia.smasapp.ui.admin

class SelectSectionAction(
    private val onSelectSection: (AdminSection) -> Unit,
    private val section: AdminSection
) : () -> Unit {
    override fun invoke() {
        onSelectSection(section)
    }
}
