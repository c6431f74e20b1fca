/*
 * Callback bound to one class group. When invoked, it passes that group's class_id to the
 * selection handler.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.data.model.StudentClassSummary

private class MessengerConversationListSelectGroup(
    private val onSelectClassGroup: (String) -> Unit,
    private val classGroup: StudentClassSummary
) : () -> Unit {
    override fun invoke() {
        onSelectClassGroup(classGroup.class_id)
    }
}
