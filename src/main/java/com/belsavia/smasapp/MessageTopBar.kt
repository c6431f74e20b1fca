/*
 * Builds the trailing actions of the conversation header: an options menu to block or unblock the
 * peer, a Clear button and a close button. The selected recipient is trimmed and lowercased, then
 * compared with "admin" and with each loaded roster's instructor to decide whether the menu
 * appears. Menu visibility, the blocked set, the pending block target and the clear-confirmation
 * flag are state holders owned by the caller, and the click handlers write into them.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import app.dto.StudentClassStudentsResponse
import java.util.Locale

private class MessageTopBar(
    private val closePanel: () -> Unit,
    private val selectedMessageRecipientUsername: MutableState<String?>,
    private val messageClassRosters: MutableState<Map<String, StudentClassStudentsResponse>>,
    private val showConversationMenu: MutableState<Boolean>,
    private val blockedUsernames: MutableState<Set<String>>,
    private val blockConfirmFor: MutableState<String?>,
    private val showClearConfirmation: MutableState<Boolean>,
    private val visuals: AppPalette
) {
    @Composable
    operator fun RowScope.invoke() {
        val isAdminConversation = selectedMessageRecipientUsername.value?.trim().orEmpty().lowercase(Locale.ROOT) == "admin"
        // For example, "  Admin " trims and lowercases to "admin". When no rosters are loaded,
        // any() over the empty list is false, so only admin counts here.
        val isInstructorConversation = isAdminConversation || messageClassRosters.value.values.any { it.instructor?.username?.trim()?.lowercase(Locale.ROOT) == selectedMessageRecipientUsername.value?.trim().orEmpty().lowercase(Locale.ROOT) }
        val rawPeerUsername = selectedMessageRecipientUsername.value?.trim().orEmpty()
        // No menu is shown when no recipient is selected or the peer is admin or an instructor, so
        // those peers cannot be blocked from this bar.
        if (rawPeerUsername.isNotEmpty() && !isInstructorConversation) {
            Box {
                IconButton(onClick = SetConversationMenuVisible(showConversationMenu)) {
                    Icon(Icons.Default.MoreVert, tint = Color.White, contentDescription = "Conversation options")
                }
                DropdownMenu(expanded = showConversationMenu.value, onDismissRequest = DismissConversationMenu(showConversationMenu)) {
                    // The peer name is lowercased before the lookup, so it only matches lowercase
                    // entries in the blocked set.
                    val isBlocked = rawPeerUsername.lowercase(Locale.ROOT) in blockedUsernames.value
                    if (isBlocked) {
                        DropdownMenuItem(text = { Text("Unblock user") }, onClick = UpdateBlockedUsernames(SetConversationMenuVisible(showConversationMenu), blockedUsernames, rawPeerUsername, allow = true))
                    } else {
                        // Blocking passes the peer and blockConfirmFor to CommitBlockDialog, while
                        // unblocking calls UpdateBlockedUsernames directly.
                        DropdownMenuItem(text = { Text("Block user") }, onClick = CommitBlockDialog(showConversationMenu, blockConfirmFor, rawPeerUsername))
                    }
                }
            }
        }
        // Clear is shown for every conversation, including admin and instructor ones.
        TextButton(onClick = SetClearConfirmationVisible(showClearConfirmation)) {
            Text("Clear", color = visuals.primaryText)
        }
        IconButton(onClick = ClosePanelAction2(closePanel)) {
            Icon(Icons.Default.Close, tint = Color.White, contentDescription = "Close")
        }
    }
}
