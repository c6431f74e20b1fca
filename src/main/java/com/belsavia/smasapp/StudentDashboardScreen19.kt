/*
 * Callback taking a student tab; invoke ignores it and returns.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.ui.student.shell.StudentTab

internal object StudentDashboardScreen19 : (StudentTab) -> Unit {
    override fun invoke(it: StudentTab) { /* ignore */ }
}
