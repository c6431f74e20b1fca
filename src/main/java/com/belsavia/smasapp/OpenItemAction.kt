package com.belsavia.smasapp

class OpenItemAction(
    private val onOpenItem: (StudentDashboardTodoItem) -> Unit,
    private val item: StudentDashboardTodoItem,
) : () -> Unit {
    override fun invoke() {
        onOpenItem(item)
    }
}
