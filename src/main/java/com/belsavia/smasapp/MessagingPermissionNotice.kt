/*
 * Shows the notice for a messaging block or unblock: true gives the short restored-messaging line,
 * and false explains what blocking hides and who is not told.
 */
package com.belsavia.smasapp

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun MessagingPermissionNotice(unblocking: Boolean) {
    Text(
        if (unblocking) {
            "You can message each other privately again."
        } else {
            "They can't send you private messages, and you won't see theirs. They aren't told. Class chats stay the same."
        }
    )
}
