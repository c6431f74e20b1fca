/*
 * Selects the home tab by passing StudentTab.HOME to the tab-selection callback.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.ui.student.shell.StudentTab

internal class StudentDashboardOpenHomeTabAction(
    private val onSelectTab: (StudentTab) -> Unit
) : () -> Unit {
    override fun invoke() {
        onSelectTab(StudentTab.HOME)
    }
}
