/*
 * Builds a transparent TopAppBar whose title and actions read the host's state. The title shows
 * adminFullName over the selected section's label. Each action is a TopBarAction that pairs an
 * icon with a badge count and a click handler writing back to the host's holders. The caller
 * computes the badge counts; clicks here only record what was seen and open a dialog or section.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.Chat
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.outlined.CalendarMonth
import androidx.compose.material.icons.outlined.EventRepeat
import androidx.compose.material.icons.outlined.RssFeed
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The admin dashboard's top bar, written from the host's call: the drawer button, the educator's
 * name over the section shown, and the retake-request, current-feed (notifications) and message
 * actions with their badges, as AdminTopBarContent lays them out. The TOS and class workspaces
 * bring their own bars, so nothing shows while one is active.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun AdminDashboardTopBar(
    settingsSections: Set<AdminSection>,
    isTosWorkspaceActive: Boolean,
    isClassWorkspaceActive: Boolean,
    selectedSection: MutableState<AdminSection>,
    openDrawer: () -> Unit,
    visibleRetakeBadge: Int,
    visibleFeedBadge: Int,
    clearedFeedCount: MutableIntState,
    unreadFeedCount: Int,
    showFeedsDialog: MutableState<Boolean>,
    visibleMessageBadge: Int,
    selectSection: (AdminSection) -> Unit,
    contract: AdminDashboardContract,
    adminFullName: String,
    adminAvatarUrl: String,
    showAdminAvatarEditor: MutableState<Boolean>,
    clearedRetakeCount: MutableIntState,
    showRetakesDialog: MutableState<Boolean>,
    showSyncDialog: MutableState<Boolean>,
    showClassCalendar: MutableState<Boolean>,
) {
    // Returns before TopAppBar is emitted, so while either workspace is active this composable
    // draws nothing at all.
    if (isTosWorkspaceActive || isClassWorkspaceActive) return
    TopAppBar(
        title = {
            Column {
                Text(adminFullName, style = MaterialTheme.typography.titleMedium)
                Text(selectedSection.value.label, style = MaterialTheme.typography.labelSmall)
            }
        },
        navigationIcon = {
            IconButton(onClick = openDrawer) { Icon(Icons.Default.Menu, contentDescription = "Menu") }
        },
        actions = {
            // Opening a list clears its badge: the count seen is remembered as cleared.
            TopBarAction(visibleRetakeBadge, "Retake requests", Icons.Outlined.EventRepeat) {
                // Reads the request count at click time, so four open requests store 4 before the
                // dialog opens.
                clearedRetakeCount.intValue = contract.retakeRequests.size
                showRetakesDialog.value = true
            }
            TopBarAction(visibleFeedBadge, "Current feeds", Icons.Outlined.RssFeed) {
                clearedFeedCount.intValue = unreadFeedCount
                showFeedsDialog.value = true
            }
            TopBarAction(visibleMessageBadge, "New messages", Icons.AutoMirrored.Outlined.Chat) {
                // Messages keep no cleared count here; the click only switches to the Messages
                // section.
                selectSection(AdminSection.Messages)
            }
            // The class calendar (its holidays and Manage Holidays); a count of zero shows no badge.
            TopBarAction(0, "Open calendar", Icons.Outlined.CalendarMonth) {
                showClassCalendar.value = true
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.Transparent),
    )
}

/** One top-bar icon button with its count as a badge (no badge at zero). */
@Composable
private fun TopBarAction(count: Int, description: String, icon: ImageVector, onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        // The badge appears only for a positive count, so zero and negative counts both show a
        // bare icon; the full number is printed, so 120 shows as "120".
        BadgedBox(badge = { if (count > 0) Badge { Text(count.toString()) } }) {
            Icon(icon, contentDescription = description)
        }
    }
}
