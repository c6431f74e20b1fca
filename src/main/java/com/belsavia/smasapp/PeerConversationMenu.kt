/*
 * Supplies one dropdown entry for a peer conversation. Its label comes from
 * BlockToggleButtonContent keyed by peerKey, and a click goes to clickBlockAction with
 * peerUsername. The two identifiers are passed separately, so callers supply both. As a private
 * ColumnScope extension, it can only be called from this file inside a column scope.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
private fun ColumnScope.PeerConversationMenu(
    peerUsername: String,
    peerKey: String,
    blockedUsernames: MutableState<Set<String>>,
    showConversationMenu: MutableState<Boolean>,
    blockConfirmFor: MutableState<String?>
) {
    DropdownMenuItem(
        text = {
            BlockToggleButtonContent(
                normalizedUser = peerKey,
                blockedUsernames = blockedUsernames
            )
        },
        onClick = {
            clickBlockAction(
                targetUsername = peerUsername,
                showConversationMenu = showConversationMenu,
                blockConfirmFor = blockConfirmFor
            )
        }
    )
}
