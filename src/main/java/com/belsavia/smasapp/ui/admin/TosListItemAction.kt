/*
 * Draws the admin dashboard's top app bar, or nothing when the selected section is a full-screen
 * one or a TOS or class workspace is active. The title is the selected section's label, and the
 * navigation icon comes from DrawerToggleIcon with the drawer toggle handler. The badge counts,
 * cleared counters, dialog flags, avatar data and section handler all pass unchanged to
 * AdminTopBarContent, which fills the actions slot.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

// --- Top Bar Content ---
private class TosListItemAction(
    private val fullScreenSections: Set<AdminSection>,
    private val isTosWorkspaceActive: Boolean,
    private val isClassWorkspaceActive: Boolean,
    private val selectedSection: MutableState<AdminSection>,
    private val handleToggleDrawer: () -> Unit,
    private val visibleRetakeBadge: Int,
    private val visibleFeedBadge: Int,
    private val clearedFeedCount: MutableIntState,
    private val unreadFeedCount: Int,
    private val showFeedsDialog: MutableState<Boolean>,
    private val visibleMessageBadge: Int,
    private val handleSelectSection: (AdminSection) -> Unit,
    private val contract: AdminDashboardContract,
    private val topBarDisplayName: String,
    private val topBarAvatarUrl: String,
    private val showAdminAvatarEditor: MutableState<Boolean>,
    private val clearedRetakeCount: MutableIntState,
    private val showRetakesDialog: MutableState<Boolean>,
    private val showClassCalendar: MutableState<Boolean>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Reading selectedSection.value subscribes this content to it, so choosing a full-screen
        // section removes the bar on the next recomposition. The two workspace flags are plain
        // values fixed when this object is built.
        if (selectedSection.value in fullScreenSections || isTosWorkspaceActive || isClassWorkspaceActive) {
            return
        }

        // The transparent container colour lets whatever lies behind the bar show through.
        TopAppBar(
            title = { Text(selectedSection.value.label) },
            navigationIcon = DrawerToggleIcon(handleToggleDrawer),
            actions = {
                AdminTopBarContent(
                    visibleRetakeBadge = visibleRetakeBadge,
                    visibleFeedBadge = visibleFeedBadge,
                    clearedFeedCount = clearedFeedCount,
                    unreadFeedCount = unreadFeedCount,
                    showFeedsDialog = showFeedsDialog,
                    visibleMessageBadge = visibleMessageBadge,
                    handleSelectSection = handleSelectSection,
                    contract = contract,
                    topBarDisplayName = topBarDisplayName,
                    topBarAvatarUrl = topBarAvatarUrl,
                    showAdminAvatarEditor = showAdminAvatarEditor,
                    clearedRetakeCount = clearedRetakeCount,
                    showRetakesDialog = showRetakesDialog,
                    showClassCalendar = showClassCalendar,
                )
            },
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = Color.Transparent
            )
        )
    }
}
