/*
 * File-private composable that forwards a thread row's label, meta text, avatar, selection, unread
 * count, online and broadcast flags, indentation, optional rotatable trailing icon and click
 * callback unchanged to ThreadListItemContent.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector

@Composable
private fun ThreadListItem(
    label: String,
    meta: String,
    avatarName: String,
    avatarUrl: String?,
    selected: Boolean,
    unreadCount: Int,
    isOnline: Boolean,
    isBroadcast: Boolean,
    indented: Boolean,
    trailingIcon: ImageVector?,
    trailingIconRotated: Boolean,
    onClick: () -> Unit,
) = ThreadListItemContent(label, meta, avatarName, avatarUrl, selected, unreadCount, isOnline, isBroadcast, indented, trailingIcon, trailingIconRotated, onClick)
