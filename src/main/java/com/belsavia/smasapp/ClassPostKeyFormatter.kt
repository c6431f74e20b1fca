package com.belsavia.smasapp

/** Builds a key from the item's kind, class id and id. */
internal object ClassPostKeyFormatter : (StudentDashboardTodoItem) -> String {
    /**
     * Example: kind "post", classId 4, id 9 gives "post:4:9".
     */
    override fun invoke(item: StudentDashboardTodoItem): String = "${item.kind}:${item.classId}:${item.id}"
}
