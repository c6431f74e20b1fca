/*
 * Renders the dashboard's upcoming to-do items as a TodaySection inside a lazy list item. It
 * passes the current loading flag and wires both item clicks and see-all to callbacks that also
 * use showChat.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.avatar.TodaySection

@Composable
private fun LazyItemScope.WhatsNextItemsContent(
    whatsNextItems: List<StudentDashboardTodoItem>,
    onOpenTodo: () -> Unit,
    homeItemGap: Modifier,
    isDashboardTodoLoading: MutableState<Boolean>,
    showChat: MutableState<Boolean>
) {
    TodaySection(
        items = whatsNextItems,
        isLoading = isDashboardTodoLoading.value,
        onItemClick = remember(onOpenTodo) { DismissChatOpenTodoAction(onOpenTodo = onOpenTodo, showChat = showChat) },
        onSeeAll = remember(onOpenTodo) { HideChatThenOpenTodo(onOpenTodo = onOpenTodo, showChat = showChat) },
        modifier = homeItemGap,
    )
}
