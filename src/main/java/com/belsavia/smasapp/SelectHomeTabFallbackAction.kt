/*
 * No-argument callback that always passes StudentTab.HOME to the supplied tab-selection handler.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.ui.student.shell.StudentTab

private class SelectHomeTabFallbackAction(
    private val onSelectTab: (StudentTab) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onSelectTab(StudentTab.HOME)
    }
}
