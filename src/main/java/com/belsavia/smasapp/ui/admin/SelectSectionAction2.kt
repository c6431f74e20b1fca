/*
 * Passes its fixed admin section to the section-selection handler whenever it is invoked.
 */
package com.belsavia.smasapp.ui.admin

private class SelectSectionAction2(
    private val handleSelectSection: (AdminSection) -> Unit,
    private val section: AdminSection
) : () -> Unit {
    override fun invoke() {
        handleSelectSection(section)
    }
}
