/*
 * Renders one admin section as a lazy-list item, which is an AdminOverviewSectionButton given the
 * section and the state's phase2Profile. A click passes that section to onSelectSection.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.belsavia.smasapp.ui.admin.AdminDashboardContract

@Composable
internal fun LazyItemScope.SectionLazyItem(
    section: AdminSection,
    state: AdminDashboardContract.State,
    onSelectSection: (AdminSection) -> Unit,
) {
    AdminOverviewSectionButton(
        section = section,
        phase2Profile = state.phase2Profile,
        onClick = { onSelectSection(section) },
    )
}
