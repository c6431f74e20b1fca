package com.belsavia.smasapp

import com.belsavia.smasapp.ui.student.shell.ShellTab

/** Switches to the Home tab unless it is already selected. */
private class NonHomeTabSelectAction(
    private val selectedTab: ShellTab,
    private val onSelectTab: (ShellTab) -> Unit
) : () -> Unit {
    /**
     * Selecting Home again while on Home does nothing, so the callback fires only on a real tab
     * change.
     */
    override fun invoke() {
        if (selectedTab != ShellTab.HOME) onSelectTab(ShellTab.HOME)
    }
}
