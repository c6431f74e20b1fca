/*
 * Emits one Tab per gradebook quarter and marks the tab equal to the selected one. Each tab's
 * click reports that tab to the change callback.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun TabsRow(
    tabs: List<GradebookQuarterTab>,
    selectedTab: GradebookQuarterTab,
    onSelectedTabChange: (GradebookQuarterTab) -> Unit,
    phoneTabs: Boolean
) {
    tabs.forEach { tab ->
        val selected = selectedTab == tab
        // Remembered per tab, so each Tab keeps a stable click lambda across recompositions.
        val onTabSelected = remember(onSelectedTabChange, tab) {
            selectTabAction(onSelectedTabChange, tab)
        }
        Tab(
            selected = selected,
            onClick = onTabSelected,
            text = {
                TabLabelContent2(
                    phoneTabs = phoneTabs,
                    tab = tab,
                    selectedTab = selectedTab
                )
            }
        )
    }
}
