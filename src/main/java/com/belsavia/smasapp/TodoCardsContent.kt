package com.belsavia.smasapp

import androidx.compose.runtime.Composable

/**
 * Forwards its arguments unchanged to ClassPostsList, which renders the to-do items and loading
 * state.
 */
private class TodoCardsContent(
    private val items: List<StudentDashboardTodoItem>,
    private val isLoading: Boolean,
    private val visuals: AppPalette,
    private val onOpenTodo: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        ClassPostsList(
            items = items,
            isLoading = isLoading,
            visuals = visuals,
            onOpenTodo = onOpenTodo,
        )
    }
}
