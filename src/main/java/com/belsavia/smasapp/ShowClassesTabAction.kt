/*
 * Hides the student info view, then switches the shell to the classes tab, serving as one click
 * callback.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.ui.student.shell.ShellTab

private class ShowClassesTabAction(private val onSelectTab: (ShellTab) -> Unit, private val showStudentInfo: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showStudentInfo.value = false;
        onSelectTab(ShellTab.CLASSES)
    }

}
