/*
 * Zero-argument click action that, when invoked, passes the captured class group's class_id to the
 * selection callback.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.StudentClassSummary

private class ClassGroupSelectAction2(
    private val onSelectClassGroup: (Int) -> Unit,
    private val classGroup: StudentClassSummary
) : () -> Unit {
    override fun invoke() = onSelectClassGroup(classGroup.class_id)
}
