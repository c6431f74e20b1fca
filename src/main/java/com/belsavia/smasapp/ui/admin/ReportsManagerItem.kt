package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.belsavia.smasapp.ui.admin.reports.ReportsManagerScreen

/**
 * The reports manager screen rendered as an item of [AdminDashboardBody]'s
 * [androidx.compose.foundation.lazy.LazyColumn]; going back returns to the overview section.
 */
@Composable
internal fun LazyItemScope.ReportsManagerItem(onSelectSection: (AdminSection) -> Unit) {
    // The item uses the full width of the column and takes nothing from the dashboard contract.
    // Back navigation is the only link to the dashboard, and it always goes to the overview
    // section, not to whichever section was open before.
    ReportsManagerScreen(
        modifier = Modifier.fillMaxWidth(), onBack = { onSelectSection(AdminSection.Overview) }
    )
}
