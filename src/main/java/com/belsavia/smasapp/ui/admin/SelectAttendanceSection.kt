/*
 * Callable that passes AdminSection.Attendance to the captured section-selection callback.
 */
package com.belsavia.smasapp.ui.admin

private class SelectAttendanceSection(
    private val onSelectSection: (AdminSection) -> Unit,
) : Function0<Unit> {
    override fun invoke() { onSelectSection(AdminSection.Attendance) }
}
