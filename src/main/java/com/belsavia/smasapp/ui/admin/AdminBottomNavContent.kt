/*
 * Renders the admin bottom navigation bar. It appears only when neither the TOS workspace nor the
 * class workspace is active. When shown, it draws a NavigationBar tinted with AdminColors and
 * fills it with AdminBottomNavBarContent, which receives the section list, the drawer and
 * selection callbacks, and the shared selected-section state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.NavigationBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer

class AdminBottomNavContent(
        private val isTosWorkspaceActive: Boolean,
        private val isClassWorkspaceActive: Boolean,
        private val bottomNavSections: List<AdminSection>,
        private val handleToggleDrawer: () -> Unit,
        private val handleSelectSection: (AdminSection) -> Unit,
        private val selectedSection: MutableState<AdminSection>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The bottom bar is hidden while either workspace is open.
        if (!isTosWorkspaceActive && !isClassWorkspaceActive) {
            NavigationBar(
                    containerColor = AdminColors.bottomNavColor(),
                    content = { AdminBottomNavBarContent(
        bottomNavSections,
        handleToggleDrawer,
        handleSelectSection,
        selectedSection
)(this, currentComposer, 0) }
            )
        }
    }
}
