/*
 * Turns one conversation peer into a directory row that shows the display name above the
 * @-prefixed username, and opens a private conversation with that peer when tapped.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * remember is keyed on the callback and all three peer values, so the row gets the same click
 * lambda across recompositions until one of them changes.
 */
@Composable
fun LazyItemScope.StudentMessageDirectoryPersonItem(
    peerDisplayName: String,
    peerUsername: String,
    peerAvatarUrl: String,
    unreadCount: Int,
    onOpenPrivateConversation: (String, String, String) -> Unit
) =
    StudentMessageDirectoryPersonRow(
        primaryText = peerDisplayName,
        secondaryText = "@$peerUsername",
        subjectKey = peerUsername,
        avatarUrl = peerAvatarUrl,
        unreadCount = unreadCount,
        onClick = remember(
            onOpenPrivateConversation,
            peerUsername,
            peerDisplayName,
            peerAvatarUrl
        ) {
            {
                // Arguments go in the order username, display name, avatar URL, and the callback's
                // three String parameters match them by position only.
                onOpenPrivateConversation(
                    peerUsername,
                    peerDisplayName,
                    peerAvatarUrl
                )
            }
        }
    )
