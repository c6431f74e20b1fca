package com.belsavia.smasapp

import com.belsavia.smasapp.ui.student.shell.ShellTab

// Small class extracted from a compose lambda.
private class SelectPracticeTab(
    private val onSelectTab: (ShellTab) -> Unit,
) : () -> Unit {
    /**
     * Switches the shell to the practice tab.
     */
    override fun invoke() {
        onSelectTab(ShellTab.PRACTICE)
    }
}
