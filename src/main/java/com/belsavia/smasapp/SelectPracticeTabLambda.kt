/*
 * Zero-argument callback that always selects ShellTab.PRACTICE through the tab selector it was
 * built with.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.ui.student.shell.ShellTab
import kotlin.jvm.internal.Lambda

class SelectPracticeTabLambda(
	private val selectStudentShellTab: (ShellTab) -> Unit,
) : Lambda<Unit>(0), Function0<Unit> {
	override fun invoke() {
		selectStudentShellTab(ShellTab.PRACTICE)
	}
}
