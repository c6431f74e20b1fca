/*
 * Callback that ignores the given schedule class and always calls onSelectSection with
 * AdminSection.Attendance.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.schedule.ScheduleClassInfo

class SelectAttendanceSection2(private val onSelectSection: (AdminSection) -> Unit) : Function1<ScheduleClassInfo, Unit> {
    override fun invoke(classInfo: ScheduleClassInfo) {
        onSelectSection(AdminSection.Attendance)
    }
}
