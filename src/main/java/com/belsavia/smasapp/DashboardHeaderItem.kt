package com.belsavia.smasapp

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.belsavia.smasapp.ui.student.state.StudentState
import com.belsavia.smasapp.ui.student.theme.StudentTokens
import components.DashboardHeader
import insets.topInsetPadding

@Composable
fun DashboardHeaderItem(
    homeGreeting: String,
    onOpenTodo: () -> Unit,
    studentTokens: StudentTokens,
    username: String,
    state: DashboardState,
    showStudentInfo: MutableState<Boolean>,
    unreadChatCount: MutableState<Int>,
    isDashboardTodoLoading: MutableState<Boolean>,
    dashboardTodoItems: StudentState,
    showChat: MutableState<Boolean>,
) {
    val onProfileClick = remember { StudentInfoOpenAction(showStudentInfo) }
    val unreadCount = unreadChatCount.value
    // The todo badge stays empty while the list is still loading.
    val todoCount = if (isDashboardTodoLoading.value) 0 else dashboardTodoItems.items.size
    val onChatClick = remember { ChatOpenAction(showChat, unreadChatCount) }
    // Keyed on onOpenTodo, so a new callback replaces this action. The profile and chat actions
    // take no keys, so they keep the state objects they were first built with.
    val onTodoClick = remember(onOpenTodo) { TodoOpenAction(onOpenTodo, showChat) }
    DashboardHeader(
        homeGreeting,
        "Ready to keep learning today?",
        { DashboardHeaderAvatar(username, state) },
        onProfileClick,
        unreadCount,
        todoCount,
        onChatClick,
        onTodoClick,
        Modifier
            .topInsetPadding()
            .padding(bottom = studentTokens.spacing.sectionGap),
    )
}
