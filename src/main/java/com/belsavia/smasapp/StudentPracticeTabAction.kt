/*
 * Zero-argument action that selects the practice tab through the supplied onSelectTab callback.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.ui.student.shell.StudentTab

private class StudentPracticeTabAction(
  private val onSelectTab: (StudentTab) -> Unit,
) : () -> Unit {
  override fun invoke() { onSelectTab(StudentTab.PRACTICE) }
}
