/*
 * Draws the admin top bar's action row: four icon buttons with badge counts, then an avatar chip.
 * Each click handler only writes to a caller-owned MutableState flag or calls the section
 * selector. The caller decides what those flags open, such as the retake and feed dialogs, the
 * class calendar or the avatar editor. The avatar's framing and fallback label come from the
 * contract's dashboard, with defaults used when the dashboard is null.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.Chat
import androidx.compose.material.icons.outlined.CalendarMonth
import androidx.compose.material.icons.outlined.EventRepeat
import androidx.compose.material.icons.outlined.RssFeed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp

@Composable
fun AdminTopBarContent(
    visibleRetakeBadge: Int,
    visibleFeedBadge: Int,
    clearedRetakeCount: MutableIntState,
    unreadFeedCount: Int,
    clearedFeedCount: MutableIntState,
    visibleMessageBadge: Int,
    showRetakesDialog: MutableState<Boolean>,
    showFeedsDialog: MutableState<Boolean>,
    showClassCalendar: MutableState<Boolean>,
    showAdminAvatarEditor: MutableState<Boolean>,
    handleSelectSection: (AdminSection) -> Unit,
    thisWith: AdminDashboardContract,
    topBarDisplayName: String,
    topBarAvatarUrl: String
) {
    // Unlike the other handlers, this one is not wrapped in remember, so a new RetakeRequestsClick
    // instance is built on every recomposition.
    IconAction(
        count = visibleRetakeBadge,
        description = "Retake requests",
        icon = Icons.Outlined.EventRepeat,
        onClick = RetakeRequestsClick(thisWith, clearedRetakeCount, showRetakesDialog),
    )

    // The unread count is a key, so the handler is rebuilt whenever the count changes and always
    // captures the current value rather than a stale one.
    val onFeedsClick = remember(clearedFeedCount, unreadFeedCount, showFeedsDialog) {
        CurrentFeedsClick(unreadFeedCount, clearedFeedCount, showFeedsDialog)
    }
    IconAction(
        count = visibleFeedBadge,
        description = "Current feeds",
        icon = Icons.Outlined.RssFeed,
        onClick = onFeedsClick,
    )

    // The handler is rebuilt only when a different section selector is passed in.
    val onMessagesClick = remember(handleSelectSection) {
        { handleSelectSection(AdminSection.Messages) }
    }
    IconAction(
        count = visibleMessageBadge,
        description = "New messages",
        icon = Icons.AutoMirrored.Outlined.Chat,
        onClick = onMessagesClick,
    )

    // With no keys, this lambda is created once and keeps writing to the showClassCalendar
    // instance from the first composition.
    val onCalendarClick = remember {
        { showClassCalendar.value = true }
    }
    // The count is a fixed zero because the calendar has nothing to count.
    IconAction(
        count = 0,
        description = "Open calendar",
        icon = Icons.Outlined.CalendarMonth,
        onClick = onCalendarClick,
    )

    // The end padding shrinks on narrow screens: a 360dp-wide screen gets 8dp and a 411dp-wide one
    // gets 12dp.
    val avatarModifier = Modifier
        .padding(
            end = if (LocalConfiguration.current.screenWidthDp < 380) 8.dp else 12.dp,
        )
        .size(34.dp)
    val anchorRegistry = LocalAnchorRegistry.current
    // Reports the avatar's position only when an anchor registry is provided.
    val avatarButtonModifier = if (anchorRegistry != null) {
        avatarModifier.onGloballyPositioned(ReportAnchorBounds(anchorRegistry, "admin_avatar_button"))
    } else {
        avatarModifier
    }
    // Keyed on the state holder, so a new holder from the caller gets a fresh lambda.
    val onAvatarClick = remember(showAdminAvatarEditor) {
        { showAdminAvatarEditor.value = true }
    }

    // A null dashboard gives a centred 50/50 position at scale 1. A null username gives an empty
    // fallback description.
    AdminAvatarChip(
        displayName = topBarDisplayName,
        avatarUrl = topBarAvatarUrl,
        avatarPosX = (thisWith).dashboard?.admin_avatar_pos_x ?: 50f,
        avatarPosY = (thisWith).dashboard?.admin_avatar_pos_y ?: 50f,
        avatarScale = (thisWith).dashboard?.admin_avatar_scale ?: 1f,
        modifier = avatarButtonModifier,
        onClick = onAvatarClick,
        fallbackDescription = (thisWith).dashboard?.admin_username.orEmpty(),
    )
}
