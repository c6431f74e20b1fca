package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

/**
 * Row content for the admin bottom bar: one item per section in list order, then a fixed
 * drawer-toggle item last.
 */
internal fun AdminBottomNavRowContent(
    bottomNavSections: List<AdminSection>,
    handleToggleDrawer: () -> Unit,
    handleSelectSection: (AdminSection) -> Unit,
    selectedSection: MutableState<AdminSection>
): @Composable RowScope.() -> Unit = {
    for (section in bottomNavSections) {
        // An item is selected only when it equals the current section, so at most one section item
        // shows as selected.
        val selected = selectedSection.value == section
        // The Messages item's tour anchor (LocalTourAnchors, tourAnchor "messages_nav") joins with the
        // guided tour (B8); neither is in the tree yet.
        // Remembered click handler, recreated when the callback or the section changes.
        val selectSectionAction = remember(handleSelectSection, section) { { handleSelectSection(section) } }
        NavigationBarItem(
            selected = selected,
            onClick = selectSectionAction,
            icon = { Icon(section.icon, contentDescription = section.label) },
            label = { Text(section.label) },
        )
    }
    // Last item toggles the navigation drawer instead of selecting a section.
    NavigationBarItem(
        selected = false,
        onClick = handleToggleDrawer,
        icon = { Icon(Icons.Default.Menu, contentDescription = "More") },
        label = { Text("More") },
    )
}
