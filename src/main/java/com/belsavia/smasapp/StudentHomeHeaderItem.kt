package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import com.belsavia.smasapp.ui.student.home.StudentHomeHeader
import com.belsavia.smasapp.ui.student.state.StudentSharedState
import com.belsavia.smasapp.ui.student.theme.StudentTokens

/**
 * Holds both the unread count state and the chat visibility state, because opening chat must
 * update both.
 */
internal class StudentHomeHeaderItem(
    private val homeGreeting: String,
    private val onOpenTodo: () -> Unit,
    private val studentTokens: StudentTokens,
    private val username: String,
    private val state: DashboardState,
    private val showStudentInfoState: MutableState<Boolean>,
    private val unreadChatCountState: MutableState<Int>,
    private val isDashboardTodoLoadingState: MutableState<Boolean>,
    private val dashboardTodoItemsState: StudentSharedState,
    private val showChatState: MutableState<Boolean>
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope) {
            // Builds new callback and avatar objects on every composition, each bound to the same
            // state holders.
            StudentHomeHeader(
                homeGreeting = homeGreeting,
                greetingSubtitle = "Ready to keep learning today?",
                profileFallback = UsernameAvatar(
                    username = username,
                    state = state
                ),
                onProfileClick = OpenStudentInfo(showStudentInfoState),
                unreadChatCount = getUnreadChatCount(unreadChatCountState),
                // Show no todo count while the list is still loading
                todoCount = if (getDashboardTodoLoading(isDashboardTodoLoadingState)) {
                    0
                } else {
                    getDashboardTodoItems(dashboardTodoItemsState).size
                },
                onOpenChat = OpenChat(showChatState, unreadChatCountState),
                onOpenTodo = OpenTodoAndCloseChat(onOpenTodo, showChatState),
                modifier = Modifier
                    .statusBarsPadding()
                    .padding(bottom = studentTokens.spacing.lg)
            )
    }
}
