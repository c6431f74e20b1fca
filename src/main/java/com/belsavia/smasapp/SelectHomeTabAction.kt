/*
 * No-argument action that requests the HOME shell tab through the given selector.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.ui.student.shell.ShellTab

class SelectHomeTabAction(private val onSelectTab: (ShellTab) -> Unit) : Function0<Unit> {
    override fun invoke() {
        onSelectTab(ShellTab.HOME)
    }
}
