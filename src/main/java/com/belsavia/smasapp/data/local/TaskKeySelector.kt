/*
 * Uses a class task's task_id directly as its string key.
 */
package com.belsavia.smasapp.data.local

import com.belsavia.smasapp.data.model.StudentClassTaskItem

private object TaskKeySelector : (StudentClassTaskItem) -> String {
    override fun invoke(item: StudentClassTaskItem) = item.task_id
}
