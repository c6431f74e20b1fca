/*
 * Maps a class task item to its task_id, which may be null.
 */
package com.belsavia.smasapp.data.local

import app.dto.StudentClassTaskItem

object ItemValueSelector : Function1<StudentClassTaskItem, String?> {
    override fun invoke(item: StudentClassTaskItem): String? {
        return item.task_id
    }
}
