/*
 * Switches the student shell to its progress tab on each invocation by passing PROGRESS to the
 * supplied tab selector.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.ui.student.shell.ShellTab
import kotlin.jvm.internal.Lambda

/**
 * Lambda helper class that opens progress.
 */
class SelectProgressTabAction(
    private val selectStudentShellTab: (ShellTab) -> Unit,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        selectStudentShellTab(ShellTab.PROGRESS)
    }
}
