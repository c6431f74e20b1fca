/*
 * Draws one Material tab for each title. It marks the tab whose position equals the shared integer
 * state as selected. Clicking a tab writes that tab's index into the state.
 */
package com.belsavia.smasapp

import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember

@Composable
private fun StudentClassTabs(
    tabs: List<String>,
    selectedTab: MutableIntState
) {
    tabs.forEachIndexed { index, title ->
        val isSelected = selectedTab.intValue == index
        // Keyed on the state and the index, so the same click lambda is reused across
        // recompositions and is rebuilt only when either one changes.
        val onClick = remember(selectedTab, index) { { selectedTab.intValue = index } }

        Tab(
            selected = isSelected,
            onClick = onClick,
            text = { Text(title) },
        )
    }
}
