/*
 * Builds a callback that always selects the Overview admin section.
 */
package com.belsavia.smasapp.ui.admin

private fun selectOverviewSectionAction(onSelectSection: (AdminSection) -> Unit): () -> Unit = {
    onSelectSection(AdminSection.Overview)
}
