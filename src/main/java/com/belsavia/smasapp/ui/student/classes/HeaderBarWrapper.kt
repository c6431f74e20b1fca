package com.belsavia.smasapp.ui.student.classes

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.avatar.HomeTopBar

/**
 * Bundles every top bar argument so the bar can be passed on as a plain composable lambda; the
 * avatar is itself a composable slot.
 */
class HeaderBarWrapper(
    private val avatar: @Composable () -> Unit,
    private val onOpenMenu: () -> Unit,
    private val onOpenProfile: () -> Unit,
    private val unreadMessages: Int,
    private val todoCount: Int,
    private val onOpenMessages: () -> Unit,
    private val onOpenTodo: () -> Unit,
    private val modifier: Modifier,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        HomeTopBar(
            avatar = avatar,
            onOpenMenu = onOpenMenu,
            onOpenProfile = onOpenProfile,
            unreadMessages = unreadMessages,
            todoCount = todoCount,
            onOpenMessages = onOpenMessages,
            onOpenTodo = onOpenTodo,
            modifier = modifier,
        )
    }
}
