/*
 * Binds one task to the open callback as a no-argument handler, such as a click.
 */
package com.belsavia.smasapp

import app.dto.StudentClassTaskItem

class OpenTaskAction(
    private val onOpenTask: (StudentClassTaskItem) -> Unit,
    private val task: StudentClassTaskItem
) : Function0<Unit> {
    override fun invoke() {
        onOpenTask(task)
    }
}
