/*
 * Builds the admin bottom bar as a composable lambda for use as a slot. When composed, it shows
 * nothing while the ToS workspace is active. Otherwise it shows a NavigationBar whose items come
 * from AdminBottomNavRowContent, which gets the same section list, callbacks and selected-section
 * state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.material3.NavigationBar
import androidx.compose.runtime.MutableState

internal fun AdminBottomNavBar(
    isTosWorkspaceActive: Boolean,
    bottomNavSections: List<AdminSection>,
    handleToggleDrawer: () -> Unit,
    handleSelectSection: (AdminSection) -> Unit,
    selectedSection: MutableState<AdminSection>
): @Composable () -> Unit = {
    // The bottom bar is hidden while the ToS workspace is active.
    if (!isTosWorkspaceActive) {
        NavigationBar(
            containerColor = adminPanelSurface(),
            content = AdminBottomNavRowContent(
                bottomNavSections = bottomNavSections,
                handleToggleDrawer = handleToggleDrawer,
                handleSelectSection = handleSelectSection,
                selectedSection = selectedSection,
            ),
        )
    }
}
