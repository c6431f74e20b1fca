/*
 * Callback that takes no arguments and always selects AdminSection.Attendance through
 * onSelectSection.
 */
package com.belsavia.smasapp.ui.admin

internal class SelectAttendanceSectionAction internal constructor(
    private val onSelectSection: (AdminSection) -> Unit,
) : () -> Unit {
    override operator fun invoke() {
        onSelectSection(AdminSection.Attendance)
    }
}
