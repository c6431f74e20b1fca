/*
 * Switches the shell to the home tab by passing ShellTab.HOME to onSelectTab.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.ui.student.shell.ShellTab

internal class SelectHomeTabAction2(private val onSelectTab: (ShellTab) -> Unit) : () -> Unit {
    override fun invoke() {
        onSelectTab(ShellTab.HOME)
    }
}
