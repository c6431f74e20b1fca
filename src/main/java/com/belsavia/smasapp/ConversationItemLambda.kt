package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

/**
 * Lambda helper class that renders the status message.
 */
class ConversationItemLambda(
    private val displayName: String,
    private val subtitle: String,
    private val isGroup: Boolean,
    private val username: String,
    private val avatarUrl: String,
    private val unreadCount: Int,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val defaultBits: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Sets the low bit of the caller's changed flags so the restarted StatusMessage call is
        // forced to recompose instead of reusing its skipped result.
        AssignmentScreensKt.StatusMessage(displayName, subtitle, isGroup, username, avatarUrl, unreadCount, onClick, composer, updateChangedFlags(changed or 1), defaultBits)
    }
}
