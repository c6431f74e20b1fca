/*
 * Callback taking a student data value; invoke ignores it entirely.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.data.model.StudentData

internal object StudentDashboardScreen17 : (StudentData) -> Unit {
    override fun invoke(it: StudentData) { /* ignore */ }
}
