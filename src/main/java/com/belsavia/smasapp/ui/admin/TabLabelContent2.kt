/*
 * Draws a quarter tab label, bold when the tab is selected and semibold otherwise. On phone tabs
 * the rating tab shows "Rating" in place of its own label.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

@Composable
private fun TabLabelContent(
    phoneTabs: Boolean,
    tab: GradebookQuarterTab,
    selectedTab: GradebookQuarterTab,
) {
    Text(
        if (phoneTabs && tab == GradebookQuarterTab.ratingTab()) "Rating" else tab.label,
        fontWeight = if (selectedTab == tab) FontWeight.Bold else FontWeight.SemiBold,
        maxLines = 1,
    )
}
