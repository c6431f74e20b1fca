/*
 * Stores the chosen tab's name, not the tab itself, in the string state studentShellTabName.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.ui.student.shell.ShellTab

private class SetStudentShellTabName(
    private val studentShellTabName: MutableState<String>
) : Function1<ShellTab, Unit> {
    override fun invoke(tab: ShellTab) {
        studentShellTabName.value = tab.name
    }
}
