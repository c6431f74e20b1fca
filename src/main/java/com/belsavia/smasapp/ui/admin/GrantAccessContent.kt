/*
 * Captures the checker panel's inputs and, when invoked, forwards them to
 * AttendanceCheckerUtils.renderCheckerPanel. The invoke arguments themselves are never read.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminClassScheduleItem
import app.dto.ListOption
import app.dto.Student

private class GrantAccessContent(
    private val students : List<ListOption>,
    private val schedules : List<AdminClassScheduleItem>,
    private val busy : Boolean,
    private val error : String?,
    private val onDismiss : () -> Unit,
    private val onGrant : (Student) -> Unit,
    private val changed : Int
):(Any, Int) -> Unit {
    /**
     * The changed parameter shadows the field, so this.changed is needed to reach the captured
     * value. Applying or 1 sets its lowest bit before it is passed as extra, so 4 becomes 5.
     */
    override fun invoke(content : Any, changed : Int) {
        AttendanceCheckerUtils.renderCheckerPanel(
            students = students,
            schedules = schedules,
            busy = busy,
            error = error,
            onDismiss = onDismiss,
            onGrant = onGrant,
            extra = this.changed or 1
        )
    }
}
