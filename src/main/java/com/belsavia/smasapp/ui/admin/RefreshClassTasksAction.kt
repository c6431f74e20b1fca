/*
 * Starts a DeleteTaskCoroutine in the given scope when invoked. It hands the coroutine the task,
 * the cached-fetch and replace callbacks, the owner username, class info and context. It also
 * passes the shared error, refresh, loading and task-list states. Invocation returns at once, and
 * invoke itself changes no state. The two callbacks are typed with star projections, so their
 * argument types are not checked here.
 */
package com.belsavia.smasapp.ui.admin

import android.content.Context
import androidx.compose.runtime.MutableState
import app.dto.AdminClassTaskItem
import app.dto.ClassInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RefreshClassTasksAction(
    private val task: AdminClassTaskItem,
    private val coroutineScope: CoroutineScope,
    private val errorMessage: MutableState<String?>,
    private val onGetCachedEducatorClassTasks: Function3<*, *, *, *>,
    private val ownerAdminUsername: String,
    private val classInfo: ClassInfo,
    private val onReplaceEducatorClassTasks: Function4<*, *, *, *, *>,
    private val context: Context,
    private val isPullRefreshing: MutableState<Boolean>,
    private val isLoading: MutableState<Boolean>,
    private val tasks: MutableState<List<AdminClassTaskItem>>,
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch(
            block = DeleteTaskCoroutine(
                task,
                errorMessage,
                onGetCachedEducatorClassTasks,
                ownerAdminUsername,
                classInfo,
                onReplaceEducatorClassTasks,
                context,
                isPullRefreshing,
                isLoading,
                tasks,
            )
        )
    }
}
